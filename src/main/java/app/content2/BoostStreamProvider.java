/*
 * Injection provider for the home-sections stream. Each get() pulls a fresh HomeSectionsStream
 * from builderProvider and hands it to ContentStreams.recentStream. That method returns a
 * replay(1).autoConnect() view of observeSections(), which is then passed through yw.b_2.c.
 */
package app.content2;

public final class BoostStreamProvider implements javax.inject.Provider {
    private final ContentStreams contentStreams;
    private final javax.inject.Provider builderProvider;

    public BoostStreamProvider(ContentStreams contentStreams, javax.inject.Provider builderProvider) {
        this.contentStreams = contentStreams;
        this.builderProvider = builderProvider;
    }

    public static io.reactivex.Observable createStream(ContentStreams contentStreams, HomeSectionsStream builder) {
        return (io.reactivex.Observable) yw.b_2.c(contentStreams.recentStream(builder));
    }

    public static BoostStreamProvider create(ContentStreams contentStreams, javax.inject.Provider builderProvider) {
        return new BoostStreamProvider(contentStreams, builderProvider);
    }

    @Override
    public io.reactivex.Observable get() {
        // A new replayed stream is built on every call, so two get() calls don't share one replay
        // cache.
        return createStream(this.contentStreams, (HomeSectionsStream) this.builderProvider.get());
    }
}
