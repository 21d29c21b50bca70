/*
 * Injection factory for TabOnboardingCoordinator. get resolves the tab stream and the three
 * onboarding controllers from their providers and builds a new coordinator, which subscribes at
 * once.
 */
package app.onboarding3;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class TabOnboardingCoordinatorProvider implements Provider {
    /**
     * The providers are read only inside get, so dependencies are resolved on each call rather
     * than at construction.
     */
    private final Provider selectedTabStreamProvider;
    private final Provider agendaTabOnboardingProvider;
    private final Provider journalTabOnboardingProvider;
    private final Provider resourcesTabOnboardingProvider;

    public TabOnboardingCoordinatorProvider(Provider selectedTabStreamProvider,
                                            Provider agendaTabOnboardingProvider,
                                            Provider journalTabOnboardingProvider,
                                            Provider resourcesTabOnboardingProvider) {
        super();
        this.selectedTabStreamProvider = selectedTabStreamProvider;
        this.agendaTabOnboardingProvider = agendaTabOnboardingProvider;
        this.journalTabOnboardingProvider = journalTabOnboardingProvider;
        this.resourcesTabOnboardingProvider = resourcesTabOnboardingProvider;
    }

    public static TabOnboardingCoordinatorProvider of(Provider selectedTabStreamProvider, Provider agendaTabOnboardingProvider,
                                                      Provider journalTabOnboardingProvider, Provider resourcesTabOnboardingProvider) {
        return new TabOnboardingCoordinatorProvider(selectedTabStreamProvider, agendaTabOnboardingProvider,
                journalTabOnboardingProvider, resourcesTabOnboardingProvider);
    }

    /**
     * Builds directly from dependencies already at hand. The coordinator's close stops the journal
     * controller and disposes the tour controller, so passing shared instances lets one close
     * affect other users.
     */
    public static TabOnboardingCoordinator create(Observable selectedTabStream,
                                                   AgendaTabOnboarding agendaTabOnboarding,
                                                   JournalTabOnboarding journalTabOnboarding,
                                                   TourController resourcesTabOnboarding) {
        return new TabOnboardingCoordinator(selectedTabStream, agendaTabOnboarding, journalTabOnboarding, resourcesTabOnboarding);
    }

    @Override
    public TabOnboardingCoordinator get() {
        // Each get creates a new coordinator with its own subscription. If the controller
        // providers return fresh instances, each coordinator also gets its own journal machine,
        // started during construction.
        return create(
            (Observable) this.selectedTabStreamProvider.get(),
            (AgendaTabOnboarding) this.agendaTabOnboardingProvider.get(),
            (JournalTabOnboarding) this.journalTabOnboardingProvider.get(),
            (TourController) this.resourcesTabOnboardingProvider.get()
        );
    }
}
