/*
 * Supplies an OkHttpClient by pulling a Context from the provider and passing it to
 * NetworkModule.createHttpClient, with the result run through Preconditions.c.
 */
package app.di;

import android.content.Context;
import okhttp3.OkHttpClient;
import yw.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory implements Provider<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Context> provider;

    public HttpClientFactory(NetworkModule networkModule, Provider<Context> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public static HttpClientFactory create(NetworkModule networkModule, Provider<Context> provider) {
        return new HttpClientFactory(networkModule, provider);
    }

    public static OkHttpClient provideHttpClient(NetworkModule networkModule, Context context) {
        return (OkHttpClient) Preconditions.c(networkModule.createHttpClient(context));
    }

    @Override // yy.Provider
    public OkHttpClient get() {
        // createHttpClient builds a new client on every call, so each get() produces a separate
        // OkHttpClient with its own Cache object over the same cache folder.
        return provideHttpClient(this.module, this.provider.get());
    }
}
