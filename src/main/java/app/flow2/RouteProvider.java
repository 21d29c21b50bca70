/*
 * Provider for the routing Function1: get() fetches a FlowContextRepository and asks the
 * FlowInjector held here to createFlow with it, passing the result through Preconditions.c before
 * the cast.
 */
package app.flow2;

import kotlin.jvm.functions.Function1;

import yw.Preconditions;

import javax.inject.Provider;

public final class RouteProvider implements Provider<Function1> {

    /**
     * The FlowInjector is stored directly rather than behind a Provider, so every get() call uses
     * the same instance.
     */
    private final FlowInjector router;

    private final Provider provider;

    public RouteProvider(FlowInjector router, Provider<FlowContextRepository> provider) {
        this.router = router;
        this.provider = provider;
    }

    public static RouteProvider create(FlowInjector router, Provider<FlowContextRepository> provider) {
        return new RouteProvider(router, provider);
    }

    @Override public Function1 get() {
        FlowContextRepository repository = (FlowContextRepository) provider.get();
        return resolve(router, repository);
    }

    public static Function1 resolve(FlowInjector router, FlowContextRepository repository) {
        // A result of a type other than Function1 fails this cast at runtime.
        return (Function1) Preconditions.c(router.createFlow(repository));
    }
}
