package app.home2;

import app.onboarding2.MelreRioSheet;

import yw.b_2;

/**
 * Every get fetches the sheet handler again and builds a new HomeNavigator.
 */
public final class NavigatorProvider implements yy.a_2 {
    private final HomeModule module;
    private final yy.a_2 handlerProvider;

    public NavigatorProvider(HomeModule module, yy.a_2 handlerProvider) {
        super();
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static NavigatorProvider create(HomeModule module, yy.a_2 handlerProvider) {
        return new NavigatorProvider(module, handlerProvider);
    }

    public static HomeNavigator provideNavigator(HomeModule module, MelreRioSheet handler) {
        return (HomeNavigator) b_2.c(module.provideNavigator(handler));
    }

    @Override
    public HomeNavigator get() {
        return provideNavigator(module, (MelreRioSheet)handlerProvider.get());
    }
}
