package app.session3;

import app.common.FormattedStringProvider;
import app.events.EventListener;
import app.settings3.RemoteConfigClient;
import ux.q_2;
import yy.a_2;

/**
 * Builds a new SessionViewModel on each get(). Go by the casts in get(): sessionDataProvider
 * yields the FormattedStringProvider, trackerProvider the RemoteConfigClient,
 * viewModelStateProvider the HomeItem and analyticsProvider the EventListener.
 */
public final class DailyTorronoViewModelProvider implements a_2 {

    private final a_2 sessionDataProvider;
    private final a_2 contextStreamProvider;
    private final a_2 paywallStreamProvider;
    private final a_2 moodTagsProvider;
    private final a_2 resultCallbackProvider;
    private final a_2 trackerProvider;
    private final a_2 viewModelStateProvider;
    private final a_2 analyticsProvider;

    public DailyTorronoViewModelProvider(a_2 sessionDataProvider, a_2 contextStreamProvider, a_2 paywallStreamProvider, a_2 moodTagsProvider, a_2 resultCallbackProvider, a_2 trackerProvider, a_2 viewModelStateProvider, a_2 analyticsProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.contextStreamProvider = contextStreamProvider;
        this.paywallStreamProvider = paywallStreamProvider;
        this.moodTagsProvider = moodTagsProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelStateProvider = viewModelStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DailyTorronoViewModelProvider newInstance(a_2 sessionDataProvider, a_2 contextStreamProvider, a_2 paywallStreamProvider, a_2 moodTagsProvider, a_2 resultCallbackProvider, a_2 trackerProvider, a_2 viewModelStateProvider, a_2 analyticsProvider) {
        return new DailyTorronoViewModelProvider(sessionDataProvider, contextStreamProvider, paywallStreamProvider, moodTagsProvider, resultCallbackProvider, trackerProvider, viewModelStateProvider, analyticsProvider);
    }

    public static SessionViewModel provideInstance(FormattedStringProvider stringResources, q_2 contextStream, q_2 paywallStream, q_2 moodTagsStream, ResultCallback resultCallback, RemoteConfigClient remoteConfigClient, HomeItem homeItem, EventListener eventListener) {
        return new SessionViewModel(stringResources, contextStream, paywallStream, moodTagsStream, resultCallback, remoteConfigClient, homeItem, eventListener);
    }

    @Override
    public SessionViewModel get() {
        // contextStream, paywallStream and moodTagsStream are all cast to q_2. Swapping two of
        // them still compiles and passes both casts, so argument order must follow the
        // provideInstance parameters.
        return provideInstance(
                (FormattedStringProvider) sessionDataProvider.get(),
                (q_2) contextStreamProvider.get(),
                (q_2) paywallStreamProvider.get(),
                (q_2) moodTagsProvider.get(),
                (ResultCallback) resultCallbackProvider.get(),
                (RemoteConfigClient) trackerProvider.get(),
                (HomeItem) viewModelStateProvider.get(),
                (EventListener) analyticsProvider.get()
        );
    }
}
