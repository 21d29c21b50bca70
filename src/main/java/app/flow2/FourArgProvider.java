/*
 * get() fetches one value from each wrapped provider, in field order, and passes them to the
 * static provide, which calls the DeepLinkHandler constructor. Nothing is cached, so each call
 * yields a new handler built from whatever the wrapped providers return at that time.
 */
package app.flow2;

import app.deeplink.DeepLinkNavigator;
import app.onboarding2.MelreRioSheet;

import callback.ResultCallback;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

/**
 * Builds a DeepLinkHandler from the host controller, MelreRioSheet, DeepLinkNavigator and
 * completion callback.
 */
public final class FourArgProvider implements Provider<DeepLinkHandler> {

    /**
     * The fields are raw Provider types; get() casts each result to the type named in the matching
     * constructor parameter, so first through fourth must follow that parameter order.
     */
    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    private final Provider fourthProvider;

    public FourArgProvider(Provider<Controller> firstProvider, Provider<MelreRioSheet> secondProvider, Provider<DeepLinkNavigator> thirdProvider, Provider<ResultCallback> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static FourArgProvider create(Provider<Controller> firstProvider, Provider<MelreRioSheet> secondProvider, Provider<DeepLinkNavigator> thirdProvider, Provider<ResultCallback> fourthProvider) {
        return new FourArgProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override public DeepLinkHandler get() {
        Controller hostController = (Controller) firstProvider.get();
        MelreRioSheet planner = (MelreRioSheet) secondProvider.get();
        DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) thirdProvider.get();
        ResultCallback onDone = (ResultCallback) fourthProvider.get();
        return provide(hostController, planner, deepLinkNavigator, onDone);
    }

    /**
     * Static, so a handler can be built directly from values without any provider.
     */
    public static DeepLinkHandler provide(Controller hostController, MelreRioSheet planner, DeepLinkNavigator deepLinkNavigator, ResultCallback onDone) {
        return new DeepLinkHandler(hostController, planner, deepLinkNavigator, onDone);
    }
}
