/*
 * Robolectric tests of SplashActivity's choice of next screen, by saved language and overlay
 * permission. Each test starts from StartTestSupport.freshInstall with overlays denied.
 * nextAfterSplash builds a new splash each time and returns the class name of the screen that
 * follows it.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash

import android.provider.Settings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.StartTestSupport
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings
import prefs.PrefsHelper

/**
 * The launcher: consent, ads and the splash interstitial, then the next screen by what was saved.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun freshInstall() {
        StartTestSupport.freshInstall()
        ShadowSettings.setCanDrawOverlays(false)
    }

    private fun nextAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return StartTestSupport.nextScreen(splash)?.component?.className
    }

    @Test
    fun firstStartReachesTheLanguageScreen() {
        // With nothing saved, the splash leads to LanguageActivity.
        assertEquals(LanguageActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun savedLanguageLeadsPastIt() {
        // A saved, applied language skips the language screen; it stays saved for both splash runs
        // below.
        PrefsHelper.language = "fr"
        PrefsHelper.applyLocale()

        // While overlays are denied, the next screen is PermissionActivity.
        assertEquals(PermissionActivity::class.java.name, nextAfterSplash())

        ShadowSettings.setCanDrawOverlays(true)
        // Once overlays are allowed, the splash goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, nextAfterSplash())
    }
}
