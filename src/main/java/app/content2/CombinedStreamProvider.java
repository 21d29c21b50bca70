/*
 * Provides the resources stream gated by app state. get() takes an Observable from
 * appStateProvider and a ResourcesStream from resourcesProvider. ContentStreams.combinedStream
 * runs observeResources() through AppStateKt.runWhenRunning with that app-state stream and replays
 * the latest value, and the result passes through yw.b_2.c.
 */
package app.content2;

public final class CombinedStreamProvider implements javax.inject.Provider {
    private final ContentStreams contentStreams;
    private final javax.inject.Provider appStateProvider;
    private final javax.inject.Provider resourcesProvider;

    public CombinedStreamProvider(ContentStreams contentStreams, javax.inject.Provider appStateProvider, javax.inject.Provider resourcesProvider) {
        this.contentStreams = contentStreams;
        this.appStateProvider = appStateProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static CombinedStreamProvider create(ContentStreams contentStreams, javax.inject.Provider appStateProvider, javax.inject.Provider resourcesProvider) {
        return new CombinedStreamProvider(contentStreams, appStateProvider, resourcesProvider);
    }

    public static io.reactivex.Observable combine(ContentStreams contentStreams, io.reactivex.Observable appStateStream, ResourcesStream builder) {
        return (io.reactivex.Observable) yw.b_2.c(contentStreams.combinedStream(appStateStream, builder));
    }

    @Override
    public io.reactivex.Observable get() {
        // appStateProvider must supply an Observable and resourcesProvider a ResourcesStream, or
        // these casts throw ClassCastException; each call builds a separate replayed stream.
        return combine(this.contentStreams, (io.reactivex.Observable) this.appStateProvider.get(), (ResourcesStream) this.resourcesProvider.get());
    }
}
