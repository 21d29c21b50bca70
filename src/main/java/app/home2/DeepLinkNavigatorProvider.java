/*
 * Provider for the ContentNavigator. Each get fetches a DeepLinkNavigator, lets HomeModule wrap it
 * with a router lookup on the home controller, and casts the result after b_2.c. Every call yields
 * a new ContentNavigator.
 */
package app.home2;

import app.content2.ContentNavigator;
import app.deeplink.DeepLinkNavigator;

import yw.b_2;

public final class DeepLinkNavigatorProvider implements javax.inject.Provider {
    private final HomeModule module;
    private final javax.inject.Provider deepLinkNavigatorProvider;

    public DeepLinkNavigatorProvider(HomeModule module, javax.inject.Provider deepLinkNavigatorProvider) {
        super();
        this.module = module;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static DeepLinkNavigatorProvider create(HomeModule module, javax.inject.Provider deepLinkNavigatorProvider) {
        return new DeepLinkNavigatorProvider(module, deepLinkNavigatorProvider);
    }

    public static ContentNavigator provideDeepLinkNavigator(HomeModule module, DeepLinkNavigator deepLinkNavigator) {
        return (ContentNavigator) b_2.c(module.provideDeepLinkNavigator(deepLinkNavigator));
    }

    @Override
    public ContentNavigator get() {
        // The fetched value must be a DeepLinkNavigator or the cast throws ClassCastException.
        return provideDeepLinkNavigator(module, (DeepLinkNavigator)deepLinkNavigatorProvider.get());
    }
}
