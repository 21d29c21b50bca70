/*
 * Provider that builds a FlowContextRepository from an OkHttpClient, an Observable and a
 * ResultCallback, fetching one of each from its wrapped providers on every get() call and passing
 * them to the static provide. Nothing is cached, so each call yields a new repository.
 */
package app.flow2;

import okhttp3.OkHttpClient;

import callback.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ThreeArgProvider implements Provider<FlowContextRepository> {

    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    public ThreeArgProvider(Provider<OkHttpClient> firstProvider, Provider<Observable> secondProvider, Provider<ResultCallback> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ThreeArgProvider create(Provider<OkHttpClient> firstProvider, Provider<Observable> secondProvider, Provider<ResultCallback> thirdProvider) {
        return new ThreeArgProvider(firstProvider, secondProvider, thirdProvider);
    }

    @Override public FlowContextRepository get() {
        // Each cast matches the Provider type in the constructor, so the first provider must yield
        // an OkHttpClient, the second an Observable and the third a ResultCallback.
        OkHttpClient onboardingService = (OkHttpClient) firstProvider.get();
        Observable onSaveAndExit = (Observable) secondProvider.get();
        ResultCallback onDone = (ResultCallback) thirdProvider.get();
        return provide(onboardingService, onSaveAndExit, onDone);
    }

    public static FlowContextRepository provide(OkHttpClient onboardingService, Observable onSaveAndExit, ResultCallback onDone) {
        return new FlowContextRepository(onboardingService, onSaveAndExit, onDone);
    }
}
