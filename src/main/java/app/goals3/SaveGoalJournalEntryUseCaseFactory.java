/*
 * Dependency-injection provider that builds a SaveGoalJournalEntryUseCase from five injected
 * providers. create wraps the providers, and provide constructs a use case from ready instances.
 * get pulls one value from each provider and passes them to provide, so each get call returns a
 * new use case. Whether the dependencies themselves are shared is decided by the providers
 * supplied.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanApi;

import callback.ResultCallback;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SaveGoalJournalEntryUseCaseFactory implements Provider<SaveGoalJournalEntryUseCase> {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved when the factory is
     * created.
     */
    private final Provider<DayPlanApi> goalJournalRepositoryProvider;
    private final Provider<SetGoalJournalEntryImageUseCase> setImageUseCaseProvider;
    private final Provider<UnsetGoalJournalEntryImageUseCase> unsetImageUseCaseProvider;
    private final Provider<EventListener> eventLoggerProvider;

    private final Provider<ResultCallback> crashLoggerProvider;

    public SaveGoalJournalEntryUseCaseFactory(
            @NotNull Provider<DayPlanApi> goalJournalRepositoryProvider,
            @NotNull Provider<SetGoalJournalEntryImageUseCase> setImageUseCaseProvider,
            @NotNull Provider<UnsetGoalJournalEntryImageUseCase> unsetImageUseCaseProvider,
            @NotNull Provider<EventListener> eventLoggerProvider,
            @NotNull Provider<ResultCallback> crashLoggerProvider
    ) {
        this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
        this.setImageUseCaseProvider = setImageUseCaseProvider;
        this.unsetImageUseCaseProvider = unsetImageUseCaseProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    /**
     * Static alternative to the constructor; it only stores the providers.
     */
    public static SaveGoalJournalEntryUseCaseFactory create(
            Provider<DayPlanApi> goalJournalRepositoryProvider,
            Provider<SetGoalJournalEntryImageUseCase> setImageUseCaseProvider,
            Provider<UnsetGoalJournalEntryImageUseCase> unsetImageUseCaseProvider,
            Provider<EventListener> eventLoggerProvider,
            Provider<ResultCallback> crashLoggerProvider
    ) {
        return new SaveGoalJournalEntryUseCaseFactory(
                goalJournalRepositoryProvider,
                setImageUseCaseProvider,
                unsetImageUseCaseProvider,
                eventLoggerProvider,
                crashLoggerProvider
        );
    }

    /**
     * Builds the use case straight from resolved instances, so a null argument fails in the use
     * case constructor's checks.
     */
    public static SaveGoalJournalEntryUseCase provide(
            DayPlanApi goalJournalRepository,
            SetGoalJournalEntryImageUseCase setImageUseCase,
            UnsetGoalJournalEntryImageUseCase unsetImageUseCase,
            EventListener eventLogger,
            ResultCallback crashLogger
    ) {
        return new SaveGoalJournalEntryUseCase(
                goalJournalRepository,
                setImageUseCase,
                unsetImageUseCase,
                eventLogger,
                crashLogger
        );
    }

    /**
     * The providers are resolved on every call, in constructor order, so dependency lookup is
     * deferred until a use case is requested.
     */
    public SaveGoalJournalEntryUseCase get() {
        return provide(
                goalJournalRepositoryProvider.get(),
                setImageUseCaseProvider.get(),
                unsetImageUseCaseProvider.get(),
                eventLoggerProvider.get(),
                crashLoggerProvider.get()
        );
    }
}
