package app.api;

import c30.a0_2;
import c30.b0_2;
import c30.x_2;
import c30.z_2;

import f40.i_2;
import f40.j_2;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ApiClient {
    private final x_2 okHttpClient;

    public ApiClient(x_2 okHttpClient) {
        p_2.g(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }

    /**
     * The request runs synchronously inside this emitter lambda. w(...) sets where that work runs,
     * named subscribeOn by the check label below.
     */
    private i_2 executeAsync(final z_2 request) {
        i_2 created = i_2.c(emitter -> executeRequest(this, request, (j_2) emitter));
        i_2 single = created.w(t40.a_2.c());
        p_2.f(single, "subscribeOn(...)");
        return single;
    }

    private static final void executeRequest(ApiClient client, z_2 request, j_2 emitter) {
        p_2.g(client, "this$0");
        p_2.g(request, "$request");
        try {
            b0_2 response = client.okHttpClient.b(request).k();
            // Results are forwarded only while emitter.j() is false. An outcome that arrives after
            // that is not delivered.
            if (!emitter.j()) {
                emitter.e(response);
            }
        } catch (Exception e) {
            if (!emitter.j()) {
                emitter.onError(e);
            }
        }
    }

    public final i_2 get(String url) {
        p_2.g(url, "url");
        // The URL is passed to l() as given. Nothing here encodes or checks it.
        z_2 request = (new z_2.a_2()).l(url).d().b();
        return this.executeAsync(request);
    }

    /**
     * The whole JSONObject is serialised to one string and sent with the media type from
     * JsonMedia.
     */
    private final i_2 postJson(JSONObject json, String url) {
        a0_2.a_2 bodyFactory = a0_2.a;
        String jsonString = json.toString();
        p_2.f(jsonString, "toString(...)");
        a0_2 body = bodyFactory.b(jsonString, JsonMedia.getJsonMediaType());
        z_2 request = (new z_2.a_2()).l(url).h(body).b();
        return this.executeAsync(request);
    }

    /**
     * Unlike get, replies go through ResponseChecker, so a non-successful response becomes an
     * error instead of a value.
     */
    public final i_2 postJsonChecked(JSONObject json, String url) {
        p_2.g(json, "json");
        p_2.g(url, "url");
        i_2 single = this.postJson(json, url);
        final class CheckedResponses extends Lambda implements Function1 {
            CheckedResponses() {
                super(1);
            }

            public final i_2 check(i_2 upstream) {
                ApiClient client = ApiClient.this;
                p_2.d(upstream);
                return client.mapSuccess(upstream);
            }

            @Override
            public Object invoke(Object o) {
                return check((i_2) o);
            }
        }
        Function1 checker = new CheckedResponses();
        // The local class only routes the upstream into mapSuccess so that the check is composed
        // onto this request.
        i_2 composed = single.b(upstream -> invokeComposer(checker, (i_2) upstream));
        p_2.f(composed, "compose(...)");
        return composed;
    }

    private static final i_2 invokeComposer(Function1 function, i_2 upstream) {
        p_2.g(function, "$tmp0");
        return (i_2) function.invoke(upstream);
    }

    private final i_2 mapSuccess(i_2 upstream) {
        Function1 checker = ResponseChecker.INSTANCE;
        i_2 mapped = upstream.p(response -> invokeMapper(checker, response));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final b0_2 invokeMapper(Function1 function, Object response) {
        p_2.g(function, "$tmp0");
        return (b0_2) function.invoke(response);
    }
}
