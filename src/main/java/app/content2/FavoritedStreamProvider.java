/*
 * Injection provider for the favorites stream. get() pulls a FavoritesStore from builderProvider,
 * and ContentStreams.favoritedStream turns its observeFavorites() into a replay(1).autoConnect()
 * stream, which is then passed through yw.b_2.c.
 */
package app.content2;

import favorites.FavoritesStore;

public final class FavoritedStreamProvider implements javax.inject.Provider {
    private final ContentStreams contentStreams;
    private final javax.inject.Provider builderProvider;

    public FavoritedStreamProvider(ContentStreams contentStreams, javax.inject.Provider builderProvider) {
        this.contentStreams = contentStreams;
        this.builderProvider = builderProvider;
    }

    public static io.reactivex.Observable favoritedStream(ContentStreams contentStreams, FavoritesStore builderFavorited) {
        return (io.reactivex.Observable) yw.b_2.c(contentStreams.favoritedStream(builderFavorited));
    }

    public static FavoritedStreamProvider create(ContentStreams contentStreams, javax.inject.Provider builderProvider) {
        return new FavoritedStreamProvider(contentStreams, builderProvider);
    }

    @Override
    public io.reactivex.Observable get() {
        // builderProvider must yield a FavoritesStore; each call wires a new replayed stream
        // rather than reusing an earlier one.
        return favoritedStream(this.contentStreams, (FavoritesStore) this.builderProvider.get());
    }
}
