/*
 * Builds a new FlowNavigator on every get by pulling a host Controller and a CancelHandler from
 * two raw providers and casting them. A provider that yields the wrong type fails with a
 * ClassCastException when get runs. The static provideFlowNavigator builds one from values already
 * resolved.
 */
package journal3;

import app.flow2.CancelHandler;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

public final class FlowNavigatorProvider implements Provider {
    private final Provider hostProvider;
    private final Provider flowCallbackProvider;

    public FlowNavigatorProvider(Provider hostProvider, Provider flowCallbackProvider) {
        this.hostProvider = hostProvider;
        this.flowCallbackProvider = flowCallbackProvider;
    }


    public static FlowNavigatorProvider create(Provider hostProvider, Provider flowCallbackProvider) {
        return new FlowNavigatorProvider(hostProvider, flowCallbackProvider);
    }


    public static FlowNavigator provideFlowNavigator(Controller hostController, CancelHandler flowCallback) {
        return new FlowNavigator(hostController, flowCallback);
    }


    @Override
    public FlowNavigator get() {
        // Both providers are read on each call, so each navigator gets whatever they return at
        // that moment.
        return provideFlowNavigator((Controller) hostProvider.get(), (CancelHandler) flowCallbackProvider.get());
    }
}
