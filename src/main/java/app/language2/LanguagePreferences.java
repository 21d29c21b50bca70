/*
 * Stores and reads one language id under the "cached_language" key of a SharedPreferences.
 * saveLanguage writes synchronously, setLanguage defers the same write into a Completable
 * subscribed on a_2.c(), and getLanguage returns null when nothing is stored.
 */
package app.language2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import wy.a_2;

public final class LanguagePreferences {
   private final SharedPreferences preferences;

   public LanguagePreferences(SharedPreferences prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.preferences = prefs;
   }

   /**
    * Runs as the body of the Completable in setLanguage and returns Unit so it fits a callable.
    */
   private static final Unit saveLanguageTask(LanguagePreferences this$0, String $languageId) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($languageId, "$languageId");
      this$0.saveLanguage($languageId);
      return Unit.INSTANCE;
   }

   public final void saveLanguage(String languageId) {
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("cached_language", languageId);
      // commit writes synchronously, so the calling thread waits for the write to finish.
      editor.commit();
   }

   public final Completable setLanguage(String languageId) {
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      final LanguagePreferences self = this;

      // The write happens inside the lambda passed to Completable.fromCallable, not in this method body itself.
      Completable completable = Completable.fromCallable(() -> saveLanguageTask(self, languageId)).subscribeOn(a_2.c());
      Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
      return completable;
   }

   public final String getLanguage() {
      // The null default means a never-saved language reads as null, which wrapWithSavedLocale
      // treats as no locale change.
      return this.preferences.getString("cached_language", (String)null);
   }
}
