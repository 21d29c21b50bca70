/*
 * Injection provider whose get() pulls a FeaturedContentLoader from loaderProvider and returns
 * ContentStreams.templateStream for it. That stream is a replay(1).autoConnect() view of
 * observeFeaturedContent(), passed through yw.b_2.c.
 */
package app.content2;

public final class IxdaLorStreamProvider implements javax.inject.Provider {
    private final ContentStreams contentStreams;
    private final javax.inject.Provider loaderProvider;

    public IxdaLorStreamProvider(ContentStreams contentStreams, javax.inject.Provider loaderProvider) {
        this.contentStreams = contentStreams;
        this.loaderProvider = loaderProvider;
    }

    public static IxdaLorStreamProvider create(ContentStreams contentStreams, javax.inject.Provider loaderProvider) {
        return new IxdaLorStreamProvider(contentStreams, loaderProvider);
    }

    public static io.reactivex.Observable templateStream(ContentStreams contentStreams, FeaturedContentLoader builder) {
        return (io.reactivex.Observable) yw.b_2.c(contentStreams.templateStream(builder));
    }

    @Override
    public io.reactivex.Observable get() {
        // loaderProvider must yield a FeaturedContentLoader, or the cast throws; every get()
        // builds a separate replayed stream.
        return templateStream(this.contentStreams, (FeaturedContentLoader) this.loaderProvider.get());
    }
}
