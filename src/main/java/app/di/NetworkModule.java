/*
 * Builds a new OkHttpClient on each call, with a disk cache under the app's cache directory and
 * fixed timeouts.
 */
package app.di;

import android.content.Context;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import nz.Intrinsics;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class NetworkModule {
    public final OkHttpClient createHttpClient(Context context) {
        Intrinsics.g(context, "context");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cache in the "http-cache" folder. Read,
        // connect and write timeouts are each 10 seconds. The application context is used so that
        // the cache path does not depend on the Context wrapper that was passed in.
        return new OkHttpClient.Builder().cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "http-cache"), 10485760L)).readTimeout(10L, timeUnit).connectTimeout(10L, timeUnit).writeTimeout(10L, timeUnit).build();
    }
}
