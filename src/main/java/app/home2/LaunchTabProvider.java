/*
 * Provider of the launch tab: each get asks HomeModule for the controller's screen extra, passes
 * it through b_2.c and casts it to HomeDestination, reading a fresh value every call.
 */
package app.home2;

import yw.b_2;

public final class LaunchTabProvider implements javax.inject.Provider {
    private final HomeModule module;

    public LaunchTabProvider(HomeModule module) {
        super();
        this.module = module;
    }

    public static LaunchTabProvider create(HomeModule module) {
        return new LaunchTabProvider(module);
    }

    public static HomeDestination provideLaunchTab(HomeModule module) {
        return (HomeDestination) b_2.c(module.provideLaunchTab());
    }

    @Override
    public HomeDestination get() {
        return provideLaunchTab(module);
    }
}
