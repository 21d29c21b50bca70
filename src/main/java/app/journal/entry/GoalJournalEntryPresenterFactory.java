/*
 * Provider that builds a GoalJournalEntryPresenter on demand. Each call to get pulls a value from
 * each of the three injected providers, in the order events, use case, navigator, and passes them
 * to the constructor through newInstance. The static create and newInstance methods build the
 * factory or the presenter directly, without going through get.
 */
package app.journal.entry;

import app.goals3.SaveGoalJournalEntryUseCase;
import journal3.FlowNavigator;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class GoalJournalEntryPresenterFactory implements Provider {
    private final Provider eventsProvider;
    private final Provider useCaseProvider;
    private final Provider navigatorProvider;

    public GoalJournalEntryPresenterFactory(Provider eventsProvider, Provider useCaseProvider, Provider navigatorProvider) {
        this.eventsProvider = eventsProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static GoalJournalEntryPresenterFactory create(Provider eventsProvider, Provider useCaseProvider, Provider navigatorProvider) {
        return new GoalJournalEntryPresenterFactory(eventsProvider, useCaseProvider, navigatorProvider);
    }

    public static GoalJournalEntryPresenter newInstance(Observable events, SaveGoalJournalEntryUseCase useCase, FlowNavigator navigator) {
        return new GoalJournalEntryPresenter(events, useCase, navigator);
    }

    @Override
    public GoalJournalEntryPresenter get() {
        // The casts assume each provider yields the matching type. A wrong binding fails here with
        // a ClassCastException rather than when the factory is built.
        return newInstance((Observable) this.eventsProvider.get(), (SaveGoalJournalEntryUseCase) this.useCaseProvider.get(), (FlowNavigator) this.navigatorProvider.get());
    }
}
