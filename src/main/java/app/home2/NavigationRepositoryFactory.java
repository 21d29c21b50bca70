/*
 * Supplies the home tab stream Observable on request. Each get call asks the injected provider for
 * a BehaviorRelay, passes it to HomeModule.provideTabStream, and returns the result. The static
 * create and provideRepository methods let component code build the factory or call the module
 * directly without an instance.
 */
package app.home2;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class NavigationRepositoryFactory implements javax.inject.Provider {
    private final HomeModule component;
    private final javax.inject.Provider provider;

    public NavigationRepositoryFactory(HomeModule component, javax.inject.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static NavigationRepositoryFactory create(HomeModule component, javax.inject.Provider provider) {
        return new NavigationRepositoryFactory(component, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
     * stream never reaches a caller.
     */
    public static io.reactivex.Observable provideRepository(HomeModule component, BehaviorRelay subject) {
        return (io.reactivex.Observable) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideTabStream(subject));
    }

    @Override
    public io.reactivex.Observable get() {
        // The relay provider is queried on every call, so whether callers share one relay depends
        // on how that provider is scoped.
        return provideRepository(component, (BehaviorRelay) provider.get());
    }
}
