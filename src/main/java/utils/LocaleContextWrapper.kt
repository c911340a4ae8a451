package utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import prefs.PrefsHelper
import java.util.Locale

/**
 * A context whose resources use the given language.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context, language: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }

        /** Stores the language the user chose; it applies to screens created from now on. */
        @JvmStatic
        fun setLanguage(context: Context, language: String) {
            PrefsHelper.open(context)
            PrefsHelper.language = language
        }
    }
}
