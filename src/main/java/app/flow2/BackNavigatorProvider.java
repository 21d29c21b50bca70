/*
 * Provider that builds a new BackNavigator on every get() call, taking the host Controller from
 * the wrapped provider; the static create and provide let callers build one without a provider
 * instance.
 */
package app.flow2;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

public final class BackNavigatorProvider implements Provider<BackNavigator> {

    private final Provider provider;

    public BackNavigatorProvider(Provider<Controller> provider) {
        this.provider = provider;
    }

    public static BackNavigatorProvider create(Provider<Controller> provider) {
        return new BackNavigatorProvider(provider);
    }

    @Override public BackNavigator get() {
        Controller hostController = (Controller) provider.get();
        return provide(hostController);
    }

    public static BackNavigator provide(Controller hostController) {
        return new BackNavigator(hostController);
    }
}
