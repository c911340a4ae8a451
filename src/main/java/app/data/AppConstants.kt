package app.data

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language

/**
 * The languages the pickers offer besides English (language.LanguageLoader puts English first
 * itself): name, code and flag.
 */
object AppConstants {
    @JvmField
    val items: List<Language> = listOf(
        Language("Español", "es", R.drawable.ic_flag_spanish, false),
        Language("Français", "fr", R.drawable.ic_flag_french, false),
        Language("Deutsch", "de", R.drawable.ic_flag_german, false),
        Language("Português", "pt", R.drawable.ic_flag_portuguese, false),
        Language("Italiano", "it", R.drawable.ic_flag_italian, false),
    )
}
