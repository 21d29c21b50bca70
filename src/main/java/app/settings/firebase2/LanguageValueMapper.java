/*
 * Stateless single-instance function that maps a DataSnapshot to its value when that value is a
 * String, and to null otherwise.
 */
package app.settings.firebase2;

import com.google.firebase.database.DataSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LanguageValueMapper extends Lambda implements Function1 {
   public static final LanguageValueMapper INSTANCE = new LanguageValueMapper();

   LanguageValueMapper() {
      super(1);
   }

   public final String toLanguage(DataSnapshot snapshot) {
      Object value = snapshot.g();
      String language;
      // A missing value fails instanceof, so an absent node and a non-String value, such as a
      // number or map, both yield null.
      if (value instanceof String) {
         language = (String) value;
      } else {
         language = null;
      }

      return language;
   }

   @Override
   public Object invoke(Object o) {
      return this.toLanguage((DataSnapshot) o);
   }
}
