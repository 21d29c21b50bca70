package app.content2;

import favorites.FavoritesStore;

/**
 * Provider for the favorites stream. builderProvider is asked for a FavoritesStore on every get().
 */
public final class FavoritedStreamProvider implements yy.a_2 {
    private final ContentStreams contentStreams;
    private final yy.a_2 builderProvider;

    public FavoritedStreamProvider(ContentStreams contentStreams, yy.a_2 builderProvider) {
        this.contentStreams = contentStreams;
        this.builderProvider = builderProvider;
    }

    public static ux.q_2 favoritedStream(ContentStreams contentStreams, FavoritesStore builderFavorited) {
        return (ux.q_2) yw.b_2.c(contentStreams.favoritedStream(builderFavorited));
    }

    public static FavoritedStreamProvider create(ContentStreams contentStreams, yy.a_2 builderProvider) {
        return new FavoritedStreamProvider(contentStreams, builderProvider);
    }

    @Override
    public ux.q_2 get() {
        // The cast fails with ClassCastException if builderProvider yields anything but a
        // FavoritesStore.
        return favoritedStream(this.contentStreams, (FavoritesStore) this.builderProvider.get());
    }
}
