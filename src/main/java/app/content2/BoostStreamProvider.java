package app.content2;

/**
 * Although named for boosts, this provider builds recentStream over a HomeSectionsStream.
 */
public final class BoostStreamProvider implements yy.a_2 {
    private final ContentStreams contentStreams;
    private final yy.a_2 builderProvider;

    public BoostStreamProvider(ContentStreams contentStreams, yy.a_2 builderProvider) {
        this.contentStreams = contentStreams;
        this.builderProvider = builderProvider;
    }

    public static ux.q_2 createStream(ContentStreams contentStreams, HomeSectionsStream builder) {
        return (ux.q_2) yw.b_2.c(contentStreams.recentStream(builder));
    }

    public static BoostStreamProvider create(ContentStreams contentStreams, yy.a_2 builderProvider) {
        return new BoostStreamProvider(contentStreams, builderProvider);
    }

    @Override
    public ux.q_2 get() {
        // The cast fails with ClassCastException if builderProvider yields anything but a
        // HomeSectionsStream.
        return createStream(this.contentStreams, (HomeSectionsStream) this.builderProvider.get());
    }
}
