/*
 * Stateless single-instance function that maps a DataSnapshot to its value when that value is a
 * String, and to null otherwise.
 */
package app.settings.firebase2;

import com.google.firebase.database.DataSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PinCodeValueMapper extends Lambda implements Function1 {
   public static final PinCodeValueMapper INSTANCE = new PinCodeValueMapper();

   PinCodeValueMapper() {
      super(1);
   }

   public final String toPinCode(DataSnapshot snapshot) {
      Object value = snapshot.g();
      String pinCode;
      // A pin stored as a number rather than text yields null, not its digits; a missing value
      // also yields null.
      if (value instanceof String) {
         pinCode = (String) value;
      } else {
         pinCode = null;
      }

      return pinCode;
   }

   @Override
   public Object invoke(Object o) {
      return this.toPinCode((DataSnapshot) o);
   }
}
