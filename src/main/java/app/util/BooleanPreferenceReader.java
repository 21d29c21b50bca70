/*
 * Reads a SharedPreferences key as a Boolean, packaged as a two-argument Kotlin function so
 * PreferencesKt can hand it to its shared preference-watching stream as the value reader.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BooleanPreferenceReader extends Lambda implements Function2 {

    public static final BooleanPreferenceReader INSTANCE = new BooleanPreferenceReader();

    BooleanPreferenceReader() {
        super(2);
    }

    public final Boolean readBoolean(final SharedPreferences $this$monitorKey, final String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$monitorKey, "$this$monitorKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as false, so the stream checks contains before calling this to tell
        // absence apart from a stored false.
        return ($this$monitorKey.getBoolean(key, false));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return readBoolean((SharedPreferences) o, (String) o2);
    }
}
