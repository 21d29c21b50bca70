/*
 * Supplies a Conductor Router by calling HomeModule.provideRouter on each get. No other
 * dependencies are needed, so the factory holds only the module.
 */
package app.home2;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Preconditions;

public final class NavigationSectionFactory implements javax.inject.Provider {
    private final HomeModule component;

    public NavigationSectionFactory(HomeModule component) {
        this.component = component;
    }

    public static NavigationSectionFactory create(HomeModule component) {
        return new NavigationSectionFactory(component);
    }

    /**
     * checkNotNullFromProvides makes a null Router from the module fail with NullPointerException.
     */
    public static Router provideSection(HomeModule component) {
        return (Router) Preconditions.checkNotNullFromProvides(component.provideRouter());
    }

    @Override
    public Router get() {
        return provideSection(component);
    }
}
