/*
 * Provider for the flow's ContentFlowController: get() pulls the routing Function1, a
 * BackNavigator and a FlowEventHandler from wrapped providers and asks the held FlowInjector to
 * createViewModel from them. The result passes through Preconditions.c and is cast to
 * ContentFlowController.
 */
package app.flow2;

import com.torrono.flow.view.ContentFlowController;

import kotlin.jvm.functions.Function1;

import yw.Preconditions;

import javax.inject.Provider;

public final class ViewProvider implements Provider<ContentFlowController> {

    /**
     * Unlike the three dependencies, the FlowInjector is held directly, so the same instance
     * serves every get() call.
     */
    private final FlowInjector router;

    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    public ViewProvider(FlowInjector router, Provider<Function1> firstProvider, Provider<BackNavigator> secondProvider, Provider<FlowEventHandler> thirdProvider) {
        this.router = router;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ViewProvider create(FlowInjector router, Provider<Function1> firstProvider, Provider<BackNavigator> secondProvider, Provider<FlowEventHandler> thirdProvider) {
        return new ViewProvider(router, firstProvider, secondProvider, thirdProvider);
    }

    @Override public ContentFlowController get() {
        Function1 routes = (Function1) firstProvider.get();
        BackNavigator back = (BackNavigator) secondProvider.get();
        FlowEventHandler eventHandler = (FlowEventHandler) thirdProvider.get();
        return resolve(router, routes, back, eventHandler);
    }

    public static ContentFlowController resolve(FlowInjector router, Function1 routes, BackNavigator back, FlowEventHandler eventHandler) {
        // The cast fails at runtime with ClassCastException if createViewModel returns anything
        // that is not a ContentFlowController.
        return (ContentFlowController) Preconditions.c(router.createViewModel(routes, back, eventHandler));
    }
}
