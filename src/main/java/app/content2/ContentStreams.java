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
    public ux.q_2 favoritedStream(FavoritesStore builderFavorited) {
        nz.p_2.g(builderFavorited, "builderFavorited");
        ux.q_2 favorites = builderFavorited.observeFavorites().v0(1).Q0();
        nz.p_2.f(favorites, "autoConnect(...)");
        return favorites;
    }

    public ux.q_2 recentStream(HomeSectionsStream builder) {
        nz.p_2.g(builder, "builder");
        ux.q_2 sections = builder.observeSections().v0(1).Q0();
        nz.p_2.f(sections, "autoConnect(...)");
        return sections;
    }

    public ux.q_2 combinedStream(ux.q_2 appStateStream, ResourcesStream builder) {
        nz.p_2.g(appStateStream, "appStateStream");
        nz.p_2.g(builder, "builder");
        ux.q_2 inner = builder.observeResources();
        // Resources pass through AppStateKt.switchWhenRunning with appStateStream before the
        // replay step, so late subscribers get the last value emitted after that switch.
        ux.q_2 localized = AppStateKt.switchWhenRunning(inner, appStateStream).v0(1).Q0();
        nz.p_2.f(localized, "autoConnect(...)");
        return localized;
    }

    public ux.q_2 templateStream(FeaturedContentLoader builder) {
        nz.p_2.g(builder, "builder");
        ux.q_2 templates = builder.observeFeaturedContent().v0(1).Q0();
        nz.p_2.f(templates, "autoConnect(...)");
        return templates;
    }
}
