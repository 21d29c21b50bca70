/*
 * Parses a string into a JSONObject as one step of an Rx map chain. Any Throwable from the
 * constructor, including the checked JSONException, leaves through rethrow unchanged, so the chain
 * fails with the original exception.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class JsonParser extends Lambda implements Function1 {
    public static final JsonParser INSTANCE = new JsonParser();

    JsonParser() {
        super(1);
    }

    public final JSONObject invoke(String it) {
        try {
            return new JSONObject(it);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    // Rethrows the exception unchanged, also a checked one, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
