/*
 * Factory that builds a new HomeViewModel on every get from nine providers, one per constructor
 * argument. Each dependency is fetched when get runs and cast to the parameter type, so a provider
 * bound to the wrong type fails there with ClassCastException. Argument order in get and
 * newViewModel must match the HomeViewModel constructor: launch tab, side-effect stream, banner
 * stream, onboarding coordinator, navigator, event relay, agenda state relay, selected-tab relay,
 * event logger.
 */
package app.home2;

import app.events.EventListener;
import app.onboarding3.TabOnboardingCoordinator;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

public final class HomeViewModelProvider implements javax.inject.Provider {
    private final javax.inject.Provider launchTabProvider;
    private final javax.inject.Provider agendaSideEffectProvider;
    private final javax.inject.Provider homeBannerProvider;
    private final javax.inject.Provider onboardingProvider;
    private final javax.inject.Provider navigatorProvider;
    private final javax.inject.Provider agendaEventRelayProvider;
    private final javax.inject.Provider agendaStateRelayProvider;
    private final javax.inject.Provider selectedTabRelayProvider;
    private final javax.inject.Provider eventLoggerProvider;

    /**
     * Stores the providers only; nothing is fetched until get.
     */
    public HomeViewModelProvider(javax.inject.Provider launchTabProvider, javax.inject.Provider agendaSideEffectProvider, javax.inject.Provider homeBannerProvider, javax.inject.Provider onboardingProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider agendaEventRelayProvider, javax.inject.Provider agendaStateRelayProvider, javax.inject.Provider selectedTabRelayProvider, javax.inject.Provider eventLoggerProvider) {
        super();
        this.launchTabProvider = launchTabProvider;
        this.agendaSideEffectProvider = agendaSideEffectProvider;
        this.homeBannerProvider = homeBannerProvider;
        this.onboardingProvider = onboardingProvider;
        this.navigatorProvider = navigatorProvider;
        this.agendaEventRelayProvider = agendaEventRelayProvider;
        this.agendaStateRelayProvider = agendaStateRelayProvider;
        this.selectedTabRelayProvider = selectedTabRelayProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static HomeViewModelProvider create(javax.inject.Provider launchTabProvider, javax.inject.Provider agendaSideEffectProvider, javax.inject.Provider homeBannerProvider, javax.inject.Provider onboardingProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider agendaEventRelayProvider, javax.inject.Provider agendaStateRelayProvider, javax.inject.Provider selectedTabRelayProvider, javax.inject.Provider eventLoggerProvider) {
        return new HomeViewModelProvider(launchTabProvider, agendaSideEffectProvider, homeBannerProvider, onboardingProvider, navigatorProvider, agendaEventRelayProvider, agendaStateRelayProvider, selectedTabRelayProvider, eventLoggerProvider);
    }

    /**
     * Builds a view model directly from instances, bypassing the providers; get delegates here.
     */
    public static HomeViewModel newViewModel(HomeDestination launchTab, Observable agendaTabSideEffectStream, Observable homeBannerStream, TabOnboardingCoordinator homeScreenOnboarding, HomeNavigator navigator, PublishRelay agendaTabEventRelay, BehaviorRelay agendaTabStateRelay, BehaviorRelay selectedTabRelay, EventListener eventLogger) {
        return new HomeViewModel(launchTab, agendaTabSideEffectStream, homeBannerStream, homeScreenOnboarding, navigator, agendaTabEventRelay, agendaTabStateRelay, selectedTabRelay, eventLogger);
    }

    @Override
    public HomeViewModel get() {
        // The two BehaviorRelay arguments sit side by side, so swapping agendaStateRelayProvider
        // and selectedTabRelayProvider would still compile and cast, yet send agenda state into
        // the tab relay.
        return newViewModel((HomeDestination)this.launchTabProvider.get(), (Observable)this.agendaSideEffectProvider.get(), (Observable)this.homeBannerProvider.get(), (TabOnboardingCoordinator)this.onboardingProvider.get(), (HomeNavigator)this.navigatorProvider.get(), (PublishRelay)this.agendaEventRelayProvider.get(), (BehaviorRelay)this.agendaStateRelayProvider.get(), (BehaviorRelay)this.selectedTabRelayProvider.get(), (EventListener)this.eventLoggerProvider.get());
    }
}
