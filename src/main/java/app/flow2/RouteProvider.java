package app.flow2;

import mz.l_2;

import yw.Preconditions;

import yy.Provider;

public final class RouteProvider implements Provider<l_2> {

    private final FlowInjector router;

    private final Provider provider;

    public RouteProvider(FlowInjector router, Provider<FlowContextRepository> provider) {
        this.router = router;
        this.provider = provider;
    }

    public static RouteProvider create(FlowInjector router, Provider<FlowContextRepository> provider) {
        return new RouteProvider(router, provider);
    }

    /**
     * Each call fetches a repository and asks the injector to build the flow from it; nothing is
     * cached here.
     */
    @Override public l_2 get() {
        FlowContextRepository repository = (FlowContextRepository) provider.get();
        return resolve(router, repository);
    }

    public static l_2 resolve(FlowInjector router, FlowContextRepository repository) {
        // A result of a type other than l_2 fails this cast at runtime.
        return (l_2) Preconditions.c(router.createFlow(repository));
    }
}
