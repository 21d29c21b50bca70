package app.content2;

/**
 * Despite the template names, this provider builds templateStream from
 * FeaturedContentLoader.observeFeaturedContent.
 */
public final class IxdaLorStreamProvider implements yy.a_2 {
    private final ContentStreams contentStreams;
    private final yy.a_2 loaderProvider;

    public IxdaLorStreamProvider(ContentStreams contentStreams, yy.a_2 loaderProvider) {
        this.contentStreams = contentStreams;
        this.loaderProvider = loaderProvider;
    }

    public static IxdaLorStreamProvider create(ContentStreams contentStreams, yy.a_2 loaderProvider) {
        return new IxdaLorStreamProvider(contentStreams, loaderProvider);
    }

    public static ux.q_2 templateStream(ContentStreams contentStreams, FeaturedContentLoader builder) {
        return (ux.q_2) yw.b_2.c(contentStreams.templateStream(builder));
    }

    @Override
    public ux.q_2 get() {
        // The loader is taken afresh from loaderProvider on every get(), and the cast fails unless
        // it is a FeaturedContentLoader.
        return templateStream(this.contentStreams, (FeaturedContentLoader) this.loaderProvider.get());
    }
}
