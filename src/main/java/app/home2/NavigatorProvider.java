/*
 * Provider of HomeNavigator: each get fetches a MelreRioSheet handler, and HomeModule builds a new
 * navigator tied to its controller, cast after b_2.c. A null handler fails the module's not-null
 * check.
 */
package app.home2;

import app.onboarding2.MelreRioSheet;

import yw.b_2;

public final class NavigatorProvider implements javax.inject.Provider {
    private final HomeModule module;
    private final javax.inject.Provider handlerProvider;

    public NavigatorProvider(HomeModule module, javax.inject.Provider handlerProvider) {
        super();
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static NavigatorProvider create(HomeModule module, javax.inject.Provider handlerProvider) {
        return new NavigatorProvider(module, handlerProvider);
    }

    public static HomeNavigator provideNavigator(HomeModule module, MelreRioSheet handler) {
        return (HomeNavigator) b_2.c(module.provideNavigator(handler));
    }

    @Override
    public HomeNavigator get() {
        // The cast fails if the handler provider yields another type.
        return provideNavigator(module, (MelreRioSheet)handlerProvider.get());
    }
}
