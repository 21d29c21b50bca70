package app.flow2;

import t6.e_2;

import yy.Provider;

public final class BackNavigatorProvider implements Provider<BackNavigator> {

    private final Provider provider;

    public BackNavigatorProvider(Provider<e_2> provider) {
        this.provider = provider;
    }

    public static BackNavigatorProvider create(Provider<e_2> provider) {
        return new BackNavigatorProvider(provider);
    }

    /**
     * Each call wraps the host controller returned at that moment in a new BackNavigator.
     */
    @Override public BackNavigator get() {
        e_2 hostController = (e_2) provider.get();
        return provide(hostController);
    }

    public static BackNavigator provide(e_2 hostController) {
        return new BackNavigator(hostController);
    }
}
