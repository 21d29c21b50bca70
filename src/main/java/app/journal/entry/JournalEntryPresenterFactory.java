/*
 * Provider that builds a JournalEntryPresenter on demand. Each call to get pulls a value from each
 * of the three injected providers, in the order events, use case, navigator, and passes them to
 * the constructor through newInstance. The static create and newInstance methods build the factory
 * or the presenter directly, without calling get.
 */
package app.journal.entry;

import app.goals3.CreateJournalEntryUseCase;
import journal3.FlowNavigator;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class JournalEntryPresenterFactory implements Provider {
    private final Provider eventsProvider;
    private final Provider useCaseProvider;
    private final Provider navigatorProvider;

    public JournalEntryPresenterFactory(Provider eventsProvider, Provider useCaseProvider, Provider navigatorProvider) {
        this.eventsProvider = eventsProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static JournalEntryPresenterFactory create(Provider eventsProvider, Provider useCaseProvider, Provider navigatorProvider) {
        return new JournalEntryPresenterFactory(eventsProvider, useCaseProvider, navigatorProvider);
    }

    public static JournalEntryPresenter newInstance(Observable events, CreateJournalEntryUseCase useCase, FlowNavigator navigator) {
        return new JournalEntryPresenter(events, useCase, navigator);
    }

    @Override
    public JournalEntryPresenter get() {
        // The casts assume each provider yields the matching type. A wrong binding fails here with
        // a ClassCastException.
        return newInstance((Observable) this.eventsProvider.get(), (CreateJournalEntryUseCase) this.useCaseProvider.get(), (FlowNavigator) this.navigatorProvider.get());
    }
}
