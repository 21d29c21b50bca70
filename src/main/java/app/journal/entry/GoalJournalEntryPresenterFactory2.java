/*
 * Dependency-injection Provider that builds GoalJournalEntryPresenter2 from six providers. Each
 * get() asks every provider for a value and constructs a new presenter, so presenters share only
 * what the providers themselves share. The constructor and create only store the providers.
 * newInstance is the direct construction path that get() uses.
 */
package app.journal.entry;

import app.goal.complete.GetGoalStreamUseCase;

import app.goals3.GoalEntryLinkUseCase;
import app.goals3.GoalJournalEntryUseCase;
import app.goals3.SaveGoalJournalEntryWithImageUseCase;

import journal3.FlowNavigator;

import javax.inject.Provider;

public final class GoalJournalEntryPresenterFactory2 implements Provider {
    /**
     * Stored without checks; a null provider only fails later, in get(), with a
     * NullPointerException.
     */
    private final Provider eventsProvider;
    private final Provider monitorGoalUseCaseProvider;
    private final Provider monitorGoalJournalEntryUseCaseProvider;
    private final Provider deleteGoalJournalEntryUseCaseProvider;
    private final Provider updateGoalJournalEntryUseCaseProvider;
    private final Provider navigatorProvider;

    public GoalJournalEntryPresenterFactory2(
            Provider eventsProvider,
            Provider monitorGoalUseCaseProvider,
            Provider monitorGoalJournalEntryUseCaseProvider,
            Provider deleteGoalJournalEntryUseCaseProvider,
            Provider updateGoalJournalEntryUseCaseProvider,
            Provider navigatorProvider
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
        // Raw provider values are cast to the constructor's parameter types. A wrong type throws
        // ClassCastException here, and a null value fails the presenter's own non-null checks.
        return newInstance(
            (io.reactivex.Observable) eventsProvider.get(),
            (GetGoalStreamUseCase) monitorGoalUseCaseProvider.get(),
            (GoalEntryLinkUseCase) monitorGoalJournalEntryUseCaseProvider.get(),
            (GoalJournalEntryUseCase) deleteGoalJournalEntryUseCaseProvider.get(),
            (SaveGoalJournalEntryWithImageUseCase) updateGoalJournalEntryUseCaseProvider.get(),
            (FlowNavigator) navigatorProvider.get()
        );
    }

    /**
     * Static factory equivalent to the constructor. The argument order is events, goal stream,
     * entry link, delete, update, navigator, and it must line up with the constructor.
     */
    public static GoalJournalEntryPresenterFactory2 create(
            Provider eventsProvider,
            Provider monitorGoalUseCaseProvider,
            Provider monitorGoalJournalEntryUseCaseProvider,
            Provider deleteGoalJournalEntryUseCaseProvider,
            Provider updateGoalJournalEntryUseCaseProvider,
            Provider navigatorProvider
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
     * Builds a presenter directly from resolved values, without going through providers.
     */
    public static GoalJournalEntryPresenter2 newInstance(
            io.reactivex.Observable events,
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
