/*
 * Provider that builds a new JournalActions on each get() from a TaskCompletionHandler and an
 * UncheckDayPlanItemUseCase, each supplied by its own wrapped provider.
 */
package app.agenda;

import app.goal4.TaskCompletionHandler;
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;

public final class AgendaServiceFactoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider repositoryProvider;
    private final javax.inject.Provider useCaseProvider;

    /**
     * The first provider must yield the TaskCompletionHandler and the second the use case. If they
     * are swapped, the casts in get() throw ClassCastException.
     */
    public AgendaServiceFactoryFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.repositoryProvider = provider;
        this.useCaseProvider = provider2;
    }

    public static AgendaServiceFactoryFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new AgendaServiceFactoryFactory(provider, provider2);
    }

    public static JournalActions newInstance(TaskCompletionHandler schedulePreferencesRepository, UncheckDayPlanItemUseCase uncheckDayPlanItemUseCase) {
        return new JournalActions(schedulePreferencesRepository, uncheckDayPlanItemUseCase);
    }

    @Override
    public JournalActions get() {
        // Both providers are queried on every call, so whether the two dependencies are shared
        // depends on how those providers are set up.
        return newInstance((TaskCompletionHandler) this.repositoryProvider.get(), (UncheckDayPlanItemUseCase) this.useCaseProvider.get());
    }
}
