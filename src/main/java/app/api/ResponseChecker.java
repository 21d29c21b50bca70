package app.api;

import c30.b0_2;
import c30.c0_2;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class ResponseChecker extends Lambda implements Function1 {

    public static final ResponseChecker INSTANCE = new ResponseChecker();

    ResponseChecker() {
        super(1);
    }

    /**
     * A successful response is returned unchanged. Otherwise an Exception is thrown whose message
     * is the response body text.
     */
    public final b0_2 requireSuccessful(b0_2 response) {
        if (!response.isSuccessful()) {
            c0_2 body = response.a();
            p_2.d(body);
            throw sneakyThrow(new Exception(body.r()));
        } else {
            return response;
        }
    }

    @Override
    public Object invoke(Object o) {
        return requireSuccessful((b0_2) o);
    }

    // Throws a checked exception without declaring it, as the Kotlin original does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
