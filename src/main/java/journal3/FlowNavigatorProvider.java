package journal3;

import app.flow2.CancelHandler;

import t6.e_2;

import yy.a_2;

/**
 * Each get() resolves both providers and builds a new FlowNavigator. The host provider must yield
 * e_2 and the callback provider a CancelHandler, or the casts throw.
 */
public final class FlowNavigatorProvider implements a_2 {
    private final a_2 hostProvider;
    private final a_2 flowCallbackProvider;

    public FlowNavigatorProvider(a_2 hostProvider, a_2 flowCallbackProvider) {
        this.hostProvider = hostProvider;
        this.flowCallbackProvider = flowCallbackProvider;
    }


    public static FlowNavigatorProvider create(a_2 hostProvider, a_2 flowCallbackProvider) {
        return new FlowNavigatorProvider(hostProvider, flowCallbackProvider);
    }


    public static FlowNavigator provideFlowNavigator(e_2 hostController, CancelHandler flowCallback) {
        return new FlowNavigator(hostController, flowCallback);
    }


    @Override
    public FlowNavigator get() {
        return provideFlowNavigator((e_2) hostProvider.get(), (CancelHandler) flowCallbackProvider.get());
    }
}
