package language

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import app.language2.LanguagePreferences
import java.util.Locale

/** The app language as MainActivity reads and changes it: saved in the language preferences, applied by recreating the activity. */
@Suppress("DEPRECATION")
object LanguageSetting {

    fun currentLocale(context: Context): Locale = context.resources.configuration.locale

    fun setLanguage(activity: Activity, language: String) {
        LanguagePreferences(PreferenceManager.getDefaultSharedPreferences(activity)).saveLanguage(language)
        activity.recreate()
    }
}
