package app.journal.entry;

import app.goals3.DeleteJournalEntryUseCase;
import app.goals3.JournalEntryFetchUseCase;
import app.goals3.UpdateJournalEntryUseCase;

import journal3.FlowNavigator;

import yy.a_2;

/**
 * Builds JournalEntryPresenter2 from five providers of one shared type. A swapped pair still
 * compiles and only fails at the casts in get.
 */
public final class JournalEntryPresenterFactory2 implements a_2 {
    private final a_2 eventsProvider;
    private final a_2 updateJournalEntryUseCaseProvider;
    private final a_2 monitorJournalEntryUseCaseProvider;
    private final a_2 deleteJournalEntryUseCaseProvider;
    private final a_2 navigatorProvider;

    public JournalEntryPresenterFactory2(
            a_2 eventsProvider,
            a_2 updateJournalEntryUseCaseProvider,
            a_2 monitorJournalEntryUseCaseProvider,
            a_2 deleteJournalEntryUseCaseProvider,
            a_2 navigatorProvider
    ) {
        this.eventsProvider = eventsProvider;
        this.updateJournalEntryUseCaseProvider = updateJournalEntryUseCaseProvider;
        this.monitorJournalEntryUseCaseProvider = monitorJournalEntryUseCaseProvider;
        this.deleteJournalEntryUseCaseProvider = deleteJournalEntryUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public JournalEntryPresenter2 get() {
        return newInstance(
            (ux.q_2) eventsProvider.get(),
            (UpdateJournalEntryUseCase) updateJournalEntryUseCaseProvider.get(),
            (JournalEntryFetchUseCase) monitorJournalEntryUseCaseProvider.get(),
            (DeleteJournalEntryUseCase) deleteJournalEntryUseCaseProvider.get(),
            (FlowNavigator) navigatorProvider.get()
        );
    }

    public static JournalEntryPresenterFactory2 create(
            a_2 eventsProvider,
            a_2 updateJournalEntryUseCaseProvider,
            a_2 monitorJournalEntryUseCaseProvider,
            a_2 deleteJournalEntryUseCaseProvider,
            a_2 navigatorProvider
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
     * The order is events, update, fetch, delete, navigator, which differs from the field
     * declaration order. Callers must follow this parameter list.
     */
    public static JournalEntryPresenter2 newInstance(
            ux.q_2 events,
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
