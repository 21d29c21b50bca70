package app.onboarding3;

import ux.q_2;
import yy.a_2;

/**
 * Provider for TabOnboardingCoordinator. Every get creates a new coordinator, which subscribes to
 * the selected tab stream at once.
 */
public final class TabOnboardingCoordinatorProvider implements a_2 {
    private final a_2 selectedTabStreamProvider;
    private final a_2 agendaTabOnboardingProvider;
    private final a_2 journalTabOnboardingProvider;
    private final a_2 resourcesTabOnboardingProvider;

    public TabOnboardingCoordinatorProvider(a_2 selectedTabStreamProvider,
                                            a_2 agendaTabOnboardingProvider,
                                            a_2 journalTabOnboardingProvider,
                                            a_2 resourcesTabOnboardingProvider) {
        super();
        this.selectedTabStreamProvider = selectedTabStreamProvider;
        this.agendaTabOnboardingProvider = agendaTabOnboardingProvider;
        this.journalTabOnboardingProvider = journalTabOnboardingProvider;
        this.resourcesTabOnboardingProvider = resourcesTabOnboardingProvider;
    }

    public static TabOnboardingCoordinatorProvider of(a_2 selectedTabStreamProvider, a_2 agendaTabOnboardingProvider,
                                                      a_2 journalTabOnboardingProvider, a_2 resourcesTabOnboardingProvider) {
        return new TabOnboardingCoordinatorProvider(selectedTabStreamProvider, agendaTabOnboardingProvider,
                journalTabOnboardingProvider, resourcesTabOnboardingProvider);
    }

    public static TabOnboardingCoordinator create(q_2 selectedTabStream,
                                                   AgendaTabOnboarding agendaTabOnboarding,
                                                   JournalTabOnboarding journalTabOnboarding,
                                                   TourController resourcesTabOnboarding) {
        return new TabOnboardingCoordinator(selectedTabStream, agendaTabOnboarding, journalTabOnboarding, resourcesTabOnboarding);
    }

    /**
     * Each provider must return the cast type, or this throws ClassCastException. Every
     * coordinator made here holds its own subscription and needs its own close call.
     */
    @Override
    public TabOnboardingCoordinator get() {
        return create(
            (q_2) this.selectedTabStreamProvider.get(),
            (AgendaTabOnboarding) this.agendaTabOnboardingProvider.get(),
            (JournalTabOnboarding) this.journalTabOnboardingProvider.get(),
            (TourController) this.resourcesTabOnboardingProvider.get()
        );
    }
}
