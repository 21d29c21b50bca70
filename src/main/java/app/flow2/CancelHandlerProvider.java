/*
 * Provider that builds a new CancelHandler on every get() call around the Controller taken from
 * the wrapped provider; the static create and provide allow building one without an instance.
 */
package app.flow2;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

public final class CancelHandlerProvider implements Provider<CancelHandler> {

    private final Provider provider;

    public CancelHandlerProvider(Provider<Controller> provider) {
        this.provider = provider;
    }

    public static CancelHandlerProvider create(Provider<Controller> provider) {
        return new CancelHandlerProvider(provider);
    }

    @Override public CancelHandler get() {
        Controller hostController = (Controller) provider.get();
        return provide(hostController);
    }

    public static CancelHandler provide(Controller hostController) {
        return new CancelHandler(hostController);
    }
}
