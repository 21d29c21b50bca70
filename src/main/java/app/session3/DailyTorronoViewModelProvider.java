/*
 * get() pulls one value from each of the eight providers, casts it to the type provideInstance
 * expects and passes the values on in the same order. provideInstance is a direct constructor call
 * that can also be used without a provider, and newInstance builds the provider itself.
 */
package app.session3;

import app.common.FormattedStringProvider;
import app.events.EventListener;
import app.settings3.RemoteConfigClient;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Builds a new SessionViewModel on each get(). Go by the casts in get(): sessionDataProvider
 * yields the FormattedStringProvider, trackerProvider the RemoteConfigClient,
 * viewModelStateProvider the DailyTorronoRepository and analyticsProvider the EventListener.
 */
public final class DailyTorronoViewModelProvider implements Provider {

    private final Provider sessionDataProvider;
    private final Provider contextStreamProvider;
    /**
     * Yields the paywall Observable, the third constructor argument.
     */
    private final Provider paywallStreamProvider;
    private final Provider moodTagsProvider;
    /**
     * Cast to ResultCallback, whose onResult takes a List.
     */
    private final Provider resultCallbackProvider;
    private final Provider trackerProvider;
    private final Provider viewModelStateProvider;
    private final Provider analyticsProvider;

    /**
     * Providers are stored without p_2.g calls, so a null provider fails only when get() reaches
     * it.
     */
    public DailyTorronoViewModelProvider(Provider sessionDataProvider, Provider contextStreamProvider, Provider paywallStreamProvider, Provider moodTagsProvider, Provider resultCallbackProvider, Provider trackerProvider, Provider viewModelStateProvider, Provider analyticsProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.contextStreamProvider = contextStreamProvider;
        this.paywallStreamProvider = paywallStreamProvider;
        this.moodTagsProvider = moodTagsProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelStateProvider = viewModelStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DailyTorronoViewModelProvider newInstance(Provider sessionDataProvider, Provider contextStreamProvider, Provider paywallStreamProvider, Provider moodTagsProvider, Provider resultCallbackProvider, Provider trackerProvider, Provider viewModelStateProvider, Provider analyticsProvider) {
        return new DailyTorronoViewModelProvider(sessionDataProvider, contextStreamProvider, paywallStreamProvider, moodTagsProvider, resultCallbackProvider, trackerProvider, viewModelStateProvider, analyticsProvider);
    }

    /**
     * Parameter order mirrors SessionViewModel's constructor. The DailyTorronoRepository arrives
     * under the name homeItem.
     */
    public static SessionViewModel provideInstance(FormattedStringProvider stringResources, Observable contextStream, Observable paywallStream, Observable moodTagsStream, ResultCallback resultCallback, RemoteConfigClient remoteConfigClient, DailyTorronoRepository homeItem, EventListener eventListener) {
        return new SessionViewModel(stringResources, contextStream, paywallStream, moodTagsStream, resultCallback, remoteConfigClient, homeItem, eventListener);
    }

    /**
     * Every call asks all eight providers again, so those providers, not this class, decide
     * whether view models share dependencies. A wrong type from any provider throws
     * ClassCastException here.
     */
    @Override
    public SessionViewModel get() {
        // contextStream, paywallStream and moodTagsStream are all cast to Observable. Swapping two of
        // them still compiles and passes both casts, so argument order must follow the
        // provideInstance parameters.
        return provideInstance(
                (FormattedStringProvider) sessionDataProvider.get(),
                (Observable) contextStreamProvider.get(),
                (Observable) paywallStreamProvider.get(),
                (Observable) moodTagsProvider.get(),
                (ResultCallback) resultCallbackProvider.get(),
                (RemoteConfigClient) trackerProvider.get(),
                (DailyTorronoRepository) viewModelStateProvider.get(),
                (EventListener) analyticsProvider.get()
        );
    }
}
