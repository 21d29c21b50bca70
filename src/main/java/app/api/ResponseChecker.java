/*
 * Passes a successful Response through unchanged and turns any other Response into an exception
 * whose message is the response body text; it serves as a singleton Function1 for Single.map.
 */
package app.api;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class ResponseChecker extends Lambda implements Function1 {

    public static final ResponseChecker INSTANCE = new ResponseChecker();

    ResponseChecker() {
        super(1);
    }

    public final Response requireSuccessful(Response response) throws java.io.IOException {
        // isSuccessful covers codes 200 to 299; for example, a 404 with body "not found" throws an
        // Exception with message "not found".
        if (!response.isSuccessful()) {
            ResponseBody body = response.body();
            p_2.d(body);
            throw sneakyThrow(new Exception(body.string()));
        } else {
            return response;
        }
    }

    @Override
    public Object invoke(Object o) {
        try {
            return requireSuccessful((Response) o);
        } catch (java.io.IOException failure) {
            throw sneakyThrow(failure);
        }
    }

    // Throws a checked exception without declaring it, as the Kotlin original does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
