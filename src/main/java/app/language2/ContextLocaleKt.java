/*
 * Reads the saved language from the default shared preferences and applies it as a Context's
 * locale. wrapWithSavedLocale reads the id through LanguagePreferences. When an id is stored, it
 * builds a Locale and calls wrapWithLocale; otherwise it returns the Context unchanged.
 * wrapWithLocale uses a configuration context on API 24 and above and an in-place resource update
 * below that, then wraps the result in a ContextWrapper.
 */
package app.language2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextLocaleKt {
   public static final String getSavedLanguage(Context $this$savedLanguage) {
      Intrinsics.checkNotNullParameter($this$savedLanguage, "<this>");
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences($this$savedLanguage);
      Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
      return (new LanguagePreferences(preferences)).getLanguage();
   }

   /**
    * Builds a separate Context from the changed configuration instead of calling
    * updateConfiguration on the existing resources.
    */
   private static final Context createLocalizedContext(Context $this$createLocalizedContext, Locale locale) {
      Configuration configuration = $this$createLocalizedContext.getResources().getConfiguration();
      configuration.setLocale(locale);
      Context localized = $this$createLocalizedContext.createConfigurationContext(configuration);
      Intrinsics.checkNotNullExpressionValue(localized, "createConfigurationContext(...)");
      return localized;
   }

   /**
    * Changes the given Context's resources in place and returns that same Context, not a new one.
    */
   private static final Context updateLegacyLocale(Context $this$updateLegacyLocale, Locale locale) {
      Configuration configuration = $this$updateLegacyLocale.getResources().getConfiguration();
      configuration.locale = locale;
      $this$updateLegacyLocale.getResources().updateConfiguration(configuration, $this$updateLegacyLocale.getResources().getDisplayMetrics());
      return $this$updateLegacyLocale;
   }

   public static final Context wrapWithSavedLocale(Context $this$wrapWithSavedLocale) {
      Intrinsics.checkNotNullParameter($this$wrapWithSavedLocale, "<this>");
      String languageId = getSavedLanguage($this$wrapWithSavedLocale);
      // A null id means no language was saved, so the Context passes through without being
      // wrapped.
      return (Context)(languageId != null ? wrapWithLocale($this$wrapWithSavedLocale, new Locale(languageId)) : $this$wrapWithSavedLocale);
   }

   public static final ContextWrapper wrapWithLocale(Context $this$wrapWithLocale, Locale locale) {
      Intrinsics.checkNotNullParameter($this$wrapWithLocale, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Context context = (Build.VERSION.SDK_INT >= 24) ? createLocalizedContext($this$wrapWithLocale, locale) : updateLegacyLocale($this$wrapWithLocale, locale);
      return new ContextWrapper(context);
   }
}
