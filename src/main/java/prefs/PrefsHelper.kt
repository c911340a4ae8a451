package prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * The app's stored settings, in the SharedPreferences file "clap_setting": the chosen language and
 * whether one was chosen (languageSetting = 1), the review flag (user_review_first), the charging
 * screen's duration and closing method, the preview guide flag. The file is opened when the app
 * starts (resolveLanguage runs in attachBaseContext) or by a screen that finds it still null; while
 * it is not open, reads give their defaults and writes are dropped.
 */
object PrefsHelper {
    const val PREFS_NAME = "clap_setting"

    @JvmField
    var preferences: SharedPreferences? = null

    /** The settings file, opened through the given context if it is not open yet. */
    @JvmStatic
    fun open(context: Context): SharedPreferences =
        preferences ?: context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).also { preferences = it }

    @JvmStatic
    fun getInt(defaultValue: Int, key: String): Int = preferences?.getInt(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    /** 1 once the user has chosen a language; null before. */
    var languageSetting: Int?
        get() = preferences?.takeIf { it.contains("languageSetting") }?.getInt("languageSetting", 0)
        set(value) {
            if (value != null) putInt("languageSetting", value)
        }

    /** The language code the user chose, or null. */
    var language: String?
        get() = preferences?.getString("language", null)
        set(value) {
            preferences?.edit()?.putString("language", value)?.apply()
        }

    /**
     * The language the app shows: the one the user chose, else the device's.
     */
    @JvmStatic
    fun resolveLanguage(context: Context, deviceLanguage: String): String? {
        open(context)
        return language ?: deviceLanguage
    }

    /**
     * Makes the chosen language the default locale and records that a language was chosen, so
     * the start screen no longer asks for one.
     */
    @JvmStatic
    fun applyLocale() {
        language?.let { Locale.setDefault(Locale(it)) }
        languageSetting = 1
    }
}
