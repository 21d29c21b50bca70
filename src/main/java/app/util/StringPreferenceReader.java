/*
 * String counterpart of BooleanPreferenceReader: a two-argument Kotlin function that reads a key
 * with getString, used by PreferencesKt.monitorString as its reader.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StringPreferenceReader extends Lambda implements Function2 {

    public static final StringPreferenceReader INSTANCE = new StringPreferenceReader();

    StringPreferenceReader() {
        super(2);
    }

    public final String readString(final SharedPreferences $this$monitorKey, final String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$monitorKey, "$this$monitorKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // A missing key gives null. A key holding a value that is not a String makes getString
        // throw ClassCastException.
        return ($this$monitorKey.getString(key, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // invoke casts its untyped arguments, so any argument that is not a SharedPreferences and
        // a String fails with ClassCastException.
        return readString((SharedPreferences) o, (String) o2);

    }
}
