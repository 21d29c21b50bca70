/*
 * Supplies HostNavigator instances. get() takes the Controller its provider returns and wraps it
 * in a new HostNavigator, while newInstance builds one directly from a Controller already at hand.
 */
package app.dialog;

public final class HostNavigatorFactory implements javax.inject.Provider {
    private final javax.inject.Provider controllerProvider;

    public HostNavigatorFactory(javax.inject.Provider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static HostNavigatorFactory create(javax.inject.Provider controllerProvider) {
        return new HostNavigatorFactory(controllerProvider);
    }

    /**
     * Nothing is cached: two calls with the same controller give two separate navigators.
     */
    public static HostNavigator newInstance(com.bluelinelabs.conductor.Controller hostController) {
        return new HostNavigator(hostController);
    }

    @Override
    public HostNavigator get() {
        // The provider's value must be a Controller. Each call wraps it in a new HostNavigator.
        return newInstance((com.bluelinelabs.conductor.Controller) controllerProvider.get());
    }
}
