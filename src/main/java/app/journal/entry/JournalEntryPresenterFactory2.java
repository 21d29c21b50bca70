/*
 * Dependency-injection Provider that builds JournalEntryPresenter2 from five providers. Each get()
 * resolves every provider again and constructs a new presenter. The constructor and create only
 * store the providers. newInstance is the direct construction path that get() uses.
 */
package app.journal.entry;

import app.goals3.DeleteJournalEntryUseCase;
import app.goals3.JournalEntryFetchUseCase;
import app.goals3.UpdateJournalEntryUseCase;

import journal3.FlowNavigator;

import javax.inject.Provider;

public final class JournalEntryPresenterFactory2 implements Provider {
    /**
     * Stored without checks; a null provider only fails later, in get(), with a
     * NullPointerException.
     */
    private final Provider eventsProvider;
    private final Provider updateJournalEntryUseCaseProvider;
    private final Provider monitorJournalEntryUseCaseProvider;
    private final Provider deleteJournalEntryUseCaseProvider;
    private final Provider navigatorProvider;

    public JournalEntryPresenterFactory2(
            Provider eventsProvider,
            Provider updateJournalEntryUseCaseProvider,
            Provider monitorJournalEntryUseCaseProvider,
            Provider deleteJournalEntryUseCaseProvider,
            Provider navigatorProvider
    ) {
        this.eventsProvider = eventsProvider;
        this.updateJournalEntryUseCaseProvider = updateJournalEntryUseCaseProvider;
        this.monitorJournalEntryUseCaseProvider = monitorJournalEntryUseCaseProvider;
        this.deleteJournalEntryUseCaseProvider = deleteJournalEntryUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public JournalEntryPresenter2 get() {
        // Raw provider values are cast to the constructor's types. A wrong type throws
        // ClassCastException, and a null value fails the presenter's own non-null checks.
        return newInstance(
            (io.reactivex.Observable) eventsProvider.get(),
            (UpdateJournalEntryUseCase) updateJournalEntryUseCaseProvider.get(),
            (JournalEntryFetchUseCase) monitorJournalEntryUseCaseProvider.get(),
            (DeleteJournalEntryUseCase) deleteJournalEntryUseCaseProvider.get(),
            (FlowNavigator) navigatorProvider.get()
        );
    }

    /**
     * Static factory equivalent to the constructor. The order is events, update, fetch, delete,
     * navigator, which differs from the goal factory's order.
     */
    public static JournalEntryPresenterFactory2 create(
            Provider eventsProvider,
            Provider updateJournalEntryUseCaseProvider,
            Provider monitorJournalEntryUseCaseProvider,
            Provider deleteJournalEntryUseCaseProvider,
            Provider navigatorProvider
    ) {
        return new JournalEntryPresenterFactory2(
            eventsProvider,
            updateJournalEntryUseCaseProvider,
            monitorJournalEntryUseCaseProvider,
            deleteJournalEntryUseCaseProvider,
            navigatorProvider
        );
    }

    /**
     * Builds a presenter directly from resolved values, without going through providers.
     */
    public static JournalEntryPresenter2 newInstance(
            io.reactivex.Observable events,
            UpdateJournalEntryUseCase updateJournalEntryUseCase,
            JournalEntryFetchUseCase monitorJournalEntryUseCase,
            DeleteJournalEntryUseCase deleteJournalEntryUseCase,
            FlowNavigator navigator
    ) {
        return new JournalEntryPresenter2(
            events,
            updateJournalEntryUseCase,
            monitorJournalEntryUseCase,
            deleteJournalEntryUseCase,
            navigator
        );
    }
}
