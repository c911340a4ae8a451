/*
 * Robolectric test of PermissionActivity: Go opens the overlay setting until the permission is
 * granted, then leads to MainActivity. Each test starts from StartTestSupport.freshInstall with
 * overlays denied. The screen's switch and label are expected to reflect the permission again
 * after a pause and resume.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission

import android.provider.Settings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.StartTestSupport
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The overlay-permission screen: Go opens the system setting; once it is granted, Go leads to Main.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Before
    fun notGranted() {
        StartTestSupport.freshInstall()
        ShadowSettings.setCanDrawOverlays(false)
    }

    @Test
    fun grantingTheOverlayLeadsToMain() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        // With overlays denied, the switch starts unchecked and the label reads Not allowed.
        assertFalse(activity.binding.mSwitchPermission.isChecked)
        assertEquals("Not allowed", activity.binding.mTvActive.text.toString())

        activity.binding.mTvGo.performClick()
        // Go starts the system setting for a result, so the intent is read from
        // nextStartedActivityForResult.
        val setting = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.action)
        // The data URI names this app's package, so the setting opens for this app only.
        assertEquals("package:" + activity.packageName, setting.dataString)

        // Back from the system setting with the permission granted.
        ShadowSettings.setCanDrawOverlays(true)
        // A pause and resume stands in for the return from the setting; the screen must update its
        // switch and label on resume.
        controller.pause().resume()
        assertTrue(activity.binding.mSwitchPermission.isChecked)
        assertEquals("Allowed", activity.binding.mTvActive.text.toString())

        // With the permission granted, Go leads to MainActivity instead of the setting.
        activity.binding.mTvGo.performClick()
        assertEquals(MainActivity::class.java.name, StartTestSupport.nextScreen(activity)?.component?.className)
    }
}
