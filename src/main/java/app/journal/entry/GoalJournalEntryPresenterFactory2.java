package app.journal.entry;

import app.goal.complete.GetGoalStreamUseCase;

import app.goals3.GoalEntryLinkUseCase;
import app.goals3.GoalJournalEntryUseCase;
import app.goals3.SaveGoalJournalEntryWithImageUseCase;

import journal3.FlowNavigator;

import yy.a_2;

/**
 * Builds GoalJournalEntryPresenter2 from six providers. They all share one type, so passing them
 * in the wrong order still compiles and only fails when get casts the results.
 */
public final class GoalJournalEntryPresenterFactory2 implements a_2 {
    private final a_2 eventsProvider;
    private final a_2 monitorGoalUseCaseProvider;
    private final a_2 monitorGoalJournalEntryUseCaseProvider;
    private final a_2 deleteGoalJournalEntryUseCaseProvider;
    private final a_2 updateGoalJournalEntryUseCaseProvider;
    private final a_2 navigatorProvider;

    public GoalJournalEntryPresenterFactory2(
            a_2 eventsProvider,
            a_2 monitorGoalUseCaseProvider,
            a_2 monitorGoalJournalEntryUseCaseProvider,
            a_2 deleteGoalJournalEntryUseCaseProvider,
            a_2 updateGoalJournalEntryUseCaseProvider,
            a_2 navigatorProvider
    ) {
        this.eventsProvider = eventsProvider;
        this.monitorGoalUseCaseProvider = monitorGoalUseCaseProvider;
        this.monitorGoalJournalEntryUseCaseProvider = monitorGoalJournalEntryUseCaseProvider;
        this.deleteGoalJournalEntryUseCaseProvider = deleteGoalJournalEntryUseCaseProvider;
        this.updateGoalJournalEntryUseCaseProvider = updateGoalJournalEntryUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public GoalJournalEntryPresenter2 get() {
        return newInstance(
            (ux.q_2) eventsProvider.get(),
            (GetGoalStreamUseCase) monitorGoalUseCaseProvider.get(),
            (GoalEntryLinkUseCase) monitorGoalJournalEntryUseCaseProvider.get(),
            (GoalJournalEntryUseCase) deleteGoalJournalEntryUseCaseProvider.get(),
            (SaveGoalJournalEntryWithImageUseCase) updateGoalJournalEntryUseCaseProvider.get(),
            (FlowNavigator) navigatorProvider.get()
        );
    }

    /**
     * Stores the providers without checking them, so a null provider only fails when get is
     * called.
     */
    public static GoalJournalEntryPresenterFactory2 create(
            a_2 eventsProvider,
            a_2 monitorGoalUseCaseProvider,
            a_2 monitorGoalJournalEntryUseCaseProvider,
            a_2 deleteGoalJournalEntryUseCaseProvider,
            a_2 updateGoalJournalEntryUseCaseProvider,
            a_2 navigatorProvider
    ) {
        return new GoalJournalEntryPresenterFactory2(
            eventsProvider,
            monitorGoalUseCaseProvider,
            monitorGoalJournalEntryUseCaseProvider,
            deleteGoalJournalEntryUseCaseProvider,
            updateGoalJournalEntryUseCaseProvider,
            navigatorProvider
        );
    }

    /**
     * Argument order must match the presenter constructor: events, goal stream, entry link, entry
     * use case, save use case, navigator.
     */
    public static GoalJournalEntryPresenter2 newInstance(
            ux.q_2 events,
            GetGoalStreamUseCase monitorGoalUseCase,
            GoalEntryLinkUseCase monitorGoalJournalEntryUseCase,
            GoalJournalEntryUseCase deleteGoalJournalEntryUseCase,
            SaveGoalJournalEntryWithImageUseCase updateGoalJournalEntryUseCase,
            FlowNavigator navigator
    ) {
        return new GoalJournalEntryPresenter2(
            events,
            monitorGoalUseCase,
            monitorGoalJournalEntryUseCase,
            deleteGoalJournalEntryUseCase,
            updateGoalJournalEntryUseCase,
            navigator
        );
    }
}
