package app.content2;

/**
 * Provider for the resources stream switched by app state. Both inputs are taken from their
 * providers on every get().
 */
public final class CombinedStreamProvider implements yy.a_2 {
    private final ContentStreams contentStreams;
    private final yy.a_2 appStateProvider;
    private final yy.a_2 resourcesProvider;

    public CombinedStreamProvider(ContentStreams contentStreams, yy.a_2 appStateProvider, yy.a_2 resourcesProvider) {
        this.contentStreams = contentStreams;
        this.appStateProvider = appStateProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static CombinedStreamProvider create(ContentStreams contentStreams, yy.a_2 appStateProvider, yy.a_2 resourcesProvider) {
        return new CombinedStreamProvider(contentStreams, appStateProvider, resourcesProvider);
    }

    public static ux.q_2 combine(ContentStreams contentStreams, ux.q_2 appStateStream, ResourcesStream builder) {
        return (ux.q_2) yw.b_2.c(contentStreams.combinedStream(appStateStream, builder));
    }

    @Override
    public ux.q_2 get() {
        // The casts fail with ClassCastException unless appStateProvider yields a stream and
        // resourcesProvider a ResourcesStream.
        return combine(this.contentStreams, (ux.q_2) this.appStateProvider.get(), (ResourcesStream) this.resourcesProvider.get());
    }
}
