package app.content2;

import app.billing2.AppStateKt;
import favorites.FavoritesStore;

/**
 * Each function replays the most recent value to subscribers that arrive late.
 */
public final class ContentStreams {

    /**
     * Each call builds a new shared chain, so subscribers that should share one source must reuse
     * the returned stream rather than call this again.
     */
    public io.reactivex.Observable favoritedStream(FavoritesStore builderFavorited) {
        nz.p_2.g(builderFavorited, "builderFavorited");
        io.reactivex.Observable favorites = builderFavorited.observeFavorites().replay(1).autoConnect();
        nz.p_2.f(favorites, "autoConnect(...)");
        return favorites;
    }

    public io.reactivex.Observable recentStream(HomeSectionsStream builder) {
        nz.p_2.g(builder, "builder");
        io.reactivex.Observable sections = builder.observeSections().replay(1).autoConnect();
        nz.p_2.f(sections, "autoConnect(...)");
        return sections;
    }

    public io.reactivex.Observable combinedStream(io.reactivex.Observable appStateStream, ResourcesStream builder) {
        nz.p_2.g(appStateStream, "appStateStream");
        nz.p_2.g(builder, "builder");
        io.reactivex.Observable inner = builder.observeResources();
        // Resources pass through AppStateKt.runWhenRunning with appStateStream before the
        // replay step, so late subscribers get the last value emitted after that switch.
        io.reactivex.Observable localized = AppStateKt.runWhenRunning(inner, appStateStream).replay(1).autoConnect();
        nz.p_2.f(localized, "autoConnect(...)");
        return localized;
    }

    public io.reactivex.Observable templateStream(FeaturedContentLoader builder) {
        nz.p_2.g(builder, "builder");
        io.reactivex.Observable templates = builder.observeFeaturedContent().replay(1).autoConnect();
        nz.p_2.f(templates, "autoConnect(...)");
        return templates;
    }
}
