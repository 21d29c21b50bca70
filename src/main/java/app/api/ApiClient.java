/*
 * Wraps an OkHttpClient so HTTP calls come back as RxJava Singles of okhttp3 Response. get and
 * postJsonChecked build a Request and pass it to executeAsync, whose emitter runs executeRequest.
 * That method makes a blocking execute() call on the scheduler given to subscribeOn, then calls
 * onSuccess with the open Response or onError with the thrown exception. get emits whatever
 * response the server returns, whatever its status, while postJsonChecked composes in mapSuccess
 * so that non-2xx answers become errors through ResponseChecker. A delivered Response belongs to
 * the subscriber, which has to close it.
 */
package app.api;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Single;
import rx.SingleSubscriber;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ApiClient {
    private final OkHttpClient okHttpClient;

    public ApiClient(OkHttpClient okHttpClient) {
        p_2.g(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }

    /**
     * The request runs synchronously inside this emitter lambda. subscribeOn(...) sets where that work
     * runs.
     */
    private Single executeAsync(final Request request) {
        Single created = Single.create(emitter -> executeRequest(this, request, (SingleSubscriber) emitter));
        // Subscription, not creation, triggers the call: each subscriber to the returned Single
        // runs executeRequest again and so sends the request again.
        Single single = created.subscribeOn(t40.a_2.c());
        p_2.f(single, "subscribeOn(...)");
        return single;
    }

    private static final void executeRequest(ApiClient client, Request request, SingleSubscriber emitter) {
        p_2.g(client, "this$0");
        p_2.g(request, "$request");
        try {
            Response response = client.okHttpClient.newCall(request).execute();
            // Results are forwarded only while emitter.isUnsubscribed() is false. An outcome that arrives after
            // that is not delivered.
            if (!emitter.isUnsubscribed()) {
                emitter.onSuccess(response);
            } else {
                // Closing here releases the connection held by a response that nobody will read.
                response.close();
            }
        } catch (Exception e) {
            if (!emitter.isUnsubscribed()) {
                emitter.onError(e);
            }
        }
    }

    public final Single get(String url) {
        p_2.g(url, "url");
        // The URL is passed to url() as given. Nothing here encodes or checks it.
        Request request = (new Request.Builder()).url(url).get().build();
        return this.executeAsync(request);
    }

    private final Single postJson(JSONObject json, String url) {
        RequestBody.Companion bodyFactory = RequestBody.Companion;
        String jsonString = json.toString();
        p_2.f(jsonString, "toString(...)");
        // The body is the JSONObject's text, sent with the UTF-8 JSON content type from JsonMedia.
        RequestBody body = bodyFactory.create(jsonString, JsonMedia.getJsonMediaType());
        Request request = (new Request.Builder()).url(url).post(body).build();
        return this.executeAsync(request);
    }

    public final Single postJsonChecked(JSONObject json, String url) {
        p_2.g(json, "json");
        p_2.g(url, "url");
        Single single = this.postJson(json, url);
        final class CheckedResponses extends Lambda implements Function1 {
            CheckedResponses() {
                super(1);
            }

            public final Single check(Single upstream) {
                ApiClient client = ApiClient.this;
                p_2.d(upstream);
                return client.mapSuccess(upstream);
            }

            @Override
            public Object invoke(Object o) {
                return check((Single) o);
            }
        }
        Function1 checker = new CheckedResponses();
        // compose hands the whole upstream Single to CheckedResponses, which returns
        // mapSuccess(upstream); the result is the same request with its response run through
        // ResponseChecker.
        Single composed = single.compose(upstream -> invokeComposer(checker, (Single) upstream));
        p_2.f(composed, "compose(...)");
        return composed;
    }

    private static final Single invokeComposer(Function1 function, Single upstream) {
        p_2.g(function, "$tmp0");
        return (Single) function.invoke(upstream);
    }

    private final Single mapSuccess(Single upstream) {
        Function1 checker = ResponseChecker.INSTANCE;
        // An exception thrown by the checker inside map ends the Single with onError, so a non-2xx
        // response never reaches onSuccess.
        Single mapped = upstream.map(response -> invokeMapper(checker, response));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final Response invokeMapper(Function1 function, Object response) {
        p_2.g(function, "$tmp0");
        return (Response) function.invoke(response);
    }
}
