/*
 * Provider that builds the content tabs view model. Each get pulls the tab stream and the
 * navigator from their providers, hands them to HomeModule.provideContentTabsPresenter, passes the
 * result through b_2.c and casts it to ContentViewModel. The module creates a new ContentViewModel
 * on every call, so each get returns a separate instance.
 */
package app.home2;

import app.content2.ContentNavigator;
import app.content3.ContentViewModel;

import io.reactivex.Observable;

import yw.b_2;

public final class ContentTabsProvider implements javax.inject.Provider {
    private final HomeModule module;
    private final javax.inject.Provider streamProvider;
    private final javax.inject.Provider navigatorProvider;

    public ContentTabsProvider(HomeModule module, javax.inject.Provider streamProvider, javax.inject.Provider navigatorProvider) {
        super();
        this.module = module;
        this.streamProvider = streamProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ContentTabsProvider create(HomeModule module, javax.inject.Provider streamProvider, javax.inject.Provider navigatorProvider) {
        return new ContentTabsProvider(module, streamProvider, navigatorProvider);
    }

    /**
     * Static path used by get, callable without a provider instance.
     */
    public static ContentViewModel provideContentTabsPresenter(HomeModule module, Observable contentTabsStream, ContentNavigator navigator) {
        return (ContentViewModel) b_2.c(module.provideContentTabsPresenter(contentTabsStream, navigator));
    }

    @Override
    public ContentViewModel get() {
        return provideContentTabsPresenter(module, (Observable)streamProvider.get(), (ContentNavigator)navigatorProvider.get());
    }
}
