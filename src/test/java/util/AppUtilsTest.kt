package util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsTest {

    @Test
    fun formatDurationPadsEachFieldAndLeavesMinutesUncapped() {
        assertEquals("62:05", AppUtils.formatDuration(3_725_000))
        assertEquals("03:00", AppUtils.formatDuration(180_000))
        assertEquals("00:00", AppUtils.formatDuration(0))
    }

    @Test
    fun percentOfIsClampedToHundred() {
        assertEquals(25, AppUtils.percentOf(30, 120))
        assertEquals(100, AppUtils.percentOf(150, 120))
        assertEquals(0, AppUtils.percentOf(5, 0))
    }
}
