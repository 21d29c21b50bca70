/*
 * Supplies the tab BehaviorRelay on request. Each get call asks the injected provider for a
 * HomeDestination, passes it to HomeModule.provideTabRelay, and returns the relay. The static
 * methods let component code create the factory or call the module directly.
 */
package app.home2;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class NavigationSectionArgFactory implements javax.inject.Provider {
    private final HomeModule component;
    private final javax.inject.Provider provider;

    public NavigationSectionArgFactory(HomeModule component, javax.inject.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static NavigationSectionArgFactory create(HomeModule component, javax.inject.Provider provider) {
        return new NavigationSectionArgFactory(component, provider);
    }

    public static BehaviorRelay provideWithArg(HomeModule component, HomeDestination config) {
        // A null relay from the module is rejected with NullPointerException by
        // checkNotNullFromProvides.
        return (BehaviorRelay) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideTabRelay(config));
    }

    @Override
    public BehaviorRelay get() {
        return provideWithArg(component, (HomeDestination) provider.get());
    }
}
