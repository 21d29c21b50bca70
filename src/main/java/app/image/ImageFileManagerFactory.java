/*
 * Provider that builds an ImageFileManager from a Context provider and a crash logger provider.
 * get resolves both on every call, so each call yields a new manager whose pictures directory is
 * looked up at that time.
 */
package app.image;

import android.content.Context;

import callback.ResultCallback;

import javax.inject.Provider;

public final class ImageFileManagerFactory implements Provider<ImageFileManager> {
    private final Provider<Context> contextProvider;
    private final Provider<ResultCallback> crashLoggerProvider;

    public ImageFileManagerFactory(Provider<Context> contextProvider, Provider<ResultCallback> crashLoggerProvider) {
        this.contextProvider = contextProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static ImageFileManagerFactory create(Provider<Context> contextProvider, Provider<ResultCallback> crashLoggerProvider) {
        return new ImageFileManagerFactory(contextProvider, crashLoggerProvider);
    }

    /**
     * Static constructor helper; the manager reads the external pictures directory from the
     * context while it is built.
     */
    public static ImageFileManager provide(Context context, ResultCallback crashLogger) {
        return new ImageFileManager(context, crashLogger);
    }

    @Override
    public ImageFileManager get() {
        return provide((Context) this.contextProvider.get(), (ResultCallback) this.crashLoggerProvider.get());
    }
}
