/*
 * Provider that builds a SetGoalJournalEntryImageUseCase from the membership checker, image
 * repository and journal repository providers. get resolves all three providers on every call and
 * passes them to the static provide, so each call returns a new use case.
 */
package app.goals3;

import app.auth.OrganizationMembershipChecker;
import app.goal.remote.DayPlanApi;
import hp.ImageRepository;

import javax.inject.Provider;

public final class SetGoalJournalEntryImageUseCaseFactory implements Provider<SetGoalJournalEntryImageUseCase> {
    private final Provider<OrganizationMembershipChecker> checkTokenClaimTaskProvider;
    private final Provider<ImageRepository> imageRepositoryProvider;
    private final Provider<DayPlanApi> goalJournalRepositoryProvider;

    public SetGoalJournalEntryImageUseCaseFactory(Provider<OrganizationMembershipChecker> checkTokenClaimTaskProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<DayPlanApi> goalJournalRepositoryProvider) {
        this.checkTokenClaimTaskProvider = checkTokenClaimTaskProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
    }

    /**
     * Static alternative to the constructor; it only stores the three providers.
     */
    public static SetGoalJournalEntryImageUseCaseFactory create(Provider<OrganizationMembershipChecker> checkTokenClaimTaskProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<DayPlanApi> goalJournalRepositoryProvider) {
        return new SetGoalJournalEntryImageUseCaseFactory(checkTokenClaimTaskProvider, imageRepositoryProvider, goalJournalRepositoryProvider);
    }

    /**
     * Constructs the use case from resolved instances; a null argument fails in the use case
     * constructor.
     */
    public static SetGoalJournalEntryImageUseCase provide(OrganizationMembershipChecker checkTokenClaimTask, ImageRepository imageRepository, DayPlanApi goalJournalRepository) {
        return new SetGoalJournalEntryImageUseCase(checkTokenClaimTask, imageRepository, goalJournalRepository);
    }

    @Override
    public SetGoalJournalEntryImageUseCase get() {
        return provide(
                checkTokenClaimTaskProvider.get(),
                imageRepositoryProvider.get(),
                goalJournalRepositoryProvider.get()
        );
    }
}
