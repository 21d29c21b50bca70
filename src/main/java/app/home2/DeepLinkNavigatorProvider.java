package app.home2;

import app.content2.ContentNavigator;
import app.deeplink.DeepLinkNavigator;

import yw.b_2;

/**
 * Every get builds a new ContentNavigator. Its router is read from the module's controller only
 * when the navigator uses it.
 */
public final class DeepLinkNavigatorProvider implements yy.a_2 {
    private final HomeModule module;
    private final yy.a_2 deepLinkNavigatorProvider;

    public DeepLinkNavigatorProvider(HomeModule module, yy.a_2 deepLinkNavigatorProvider) {
        super();
        this.module = module;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static DeepLinkNavigatorProvider create(HomeModule module, yy.a_2 deepLinkNavigatorProvider) {
        return new DeepLinkNavigatorProvider(module, deepLinkNavigatorProvider);
    }

    public static ContentNavigator provideDeepLinkNavigator(HomeModule module, DeepLinkNavigator deepLinkNavigator) {
        return (ContentNavigator) b_2.c(module.provideDeepLinkNavigator(deepLinkNavigator));
    }

    @Override
    public ContentNavigator get() {
        return provideDeepLinkNavigator(module, (DeepLinkNavigator)deepLinkNavigatorProvider.get());
    }
}
