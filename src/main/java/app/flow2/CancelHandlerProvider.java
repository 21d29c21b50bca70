package app.flow2;

import t6.e_2;

import javax.inject.Provider;

public final class CancelHandlerProvider implements Provider<CancelHandler> {

    private final Provider provider;

    public CancelHandlerProvider(Provider<e_2> provider) {
        this.provider = provider;
    }

    public static CancelHandlerProvider create(Provider<e_2> provider) {
        return new CancelHandlerProvider(provider);
    }

    /**
     * Each call wraps the host controller the provider returns at that moment in a new
     * CancelHandler.
     */
    @Override public CancelHandler get() {
        e_2 hostController = (e_2) provider.get();
        return provide(hostController);
    }

    public static CancelHandler provide(e_2 hostController) {
        return new CancelHandler(hostController);
    }
}
