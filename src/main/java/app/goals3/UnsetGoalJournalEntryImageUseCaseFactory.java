/*
 * Provider that builds an UnsetGoalJournalEntryImageUseCase from a PremiumAccessRepository
 * provider and a journal repository provider. get resolves both on every call, so each call
 * returns a new use case.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import app.premium.PremiumAccessRepository;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class UnsetGoalJournalEntryImageUseCaseFactory implements Provider<UnsetGoalJournalEntryImageUseCase> {
    private final Provider<PremiumAccessRepository> userRepositoryProvider;
    private final Provider<DayPlanApi> goalJournalRepositoryProvider;

    public UnsetGoalJournalEntryImageUseCaseFactory(
            @NotNull Provider<PremiumAccessRepository> userRepositoryProvider,
            @NotNull Provider<DayPlanApi> goalJournalRepositoryProvider)
    {
        this.userRepositoryProvider = userRepositoryProvider;
        this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
    }

    /**
     * Static alternative to the constructor; it only stores the providers.
     */
    public static UnsetGoalJournalEntryImageUseCaseFactory create(Provider<PremiumAccessRepository> userRepositoryProvider, Provider<DayPlanApi> goalJournalRepositoryProvider) {
        return new UnsetGoalJournalEntryImageUseCaseFactory(userRepositoryProvider, goalJournalRepositoryProvider);
    }

    /**
     * Builds the use case from resolved instances, whose constructor rejects null arguments.
     */
    public static UnsetGoalJournalEntryImageUseCase provide(PremiumAccessRepository userRepository, DayPlanApi goalJournalRepository) {
        return new UnsetGoalJournalEntryImageUseCase(userRepository, goalJournalRepository);
    }

    /**
     * Resolution happens here rather than at construction, so the providers are looked up only
     * when a use case is requested.
     */
    public UnsetGoalJournalEntryImageUseCase get() {
        return provide(userRepositoryProvider.get(), goalJournalRepositoryProvider.get());
    }
}
