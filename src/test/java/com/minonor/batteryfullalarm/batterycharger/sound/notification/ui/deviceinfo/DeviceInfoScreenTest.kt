/*
 * Checks that the device-info screen shows values taken from Build and from the display, and that
 * back closes it. The Build fields are set through ShadowBuild before the activity starts, because
 * the screen reads them while starting. The display values come from the same window manager and
 * resources the activity uses, so the expected strings match the fixed screen size set by the
 * qualifiers.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo

import android.os.Build
import android.util.DisplayMetrics
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceInfoScreenTest {

    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    fun showsTheDeviceValuesAndLeavesByBack() {
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Phone 1")
        ShadowBuild.setProduct("acme_phone")
        ShadowBuild.setVersionRelease("15")
        val activity = start(DeviceInfoActivity::class.java)
        val screen = activity.binding
        // The expected density comes from getMetrics, and the expected height from getRealMetrics.
        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        val realHeight = DisplayMetrics().also { activity.windowManager.defaultDisplay.getRealMetrics(it) }.heightPixels
        val width = activity.resources.displayMetrics.widthPixels

        assertEquals("Acme", screen.mTvManufacturer.text.toString())
        assertEquals("Phone 1", screen.mTvModel.text.toString())
        // The release string is shown with "Android " in front.
        assertEquals("Android 15", screen.mTvAndroidVersion.text.toString())
        assertEquals("Api ${Build.VERSION.SDK_INT}", screen.mTvAndroidApi.text.toString())
        // The product name is shown in upper case.
        assertEquals("ACME_PHONE", screen.mTvProduct.text.toString())
        // The height comes first, from the real metrics; the width comes from the resources'
        // metrics.
        assertEquals("$realHeight × $width pixels", screen.mTvScreenResolution.text.toString())
        // The density row shows dots per inch, not the pixel counts.
        assertEquals("${metrics.xdpi.toInt()}dpi x ${metrics.ydpi.toInt()}dpi", screen.mTvScreenDensity.text.toString())
        // Size and refresh rate depend on the environment, so only their units are checked.
        assertTrue(screen.mTvScreenSize.text.endsWith(" inch"))
        assertTrue(screen.mTvRefreshRate.text.endsWith("Hz"))
        assertEquals("No", screen.mTvRootAccess.text.toString())
        // The security patch string is shown unchanged.
        assertEquals(Build.VERSION.SECURITY_PATCH, screen.mTvSecurity.text.toString())

        screen.ivBack.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
