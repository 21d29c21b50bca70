/*
 * Provider that builds GoalStreamProvider instances from five injected providers. get() pulls one
 * value from each provider, casts it and passes all five to newInstance, which calls the
 * GoalStreamProvider constructor. create and the constructor only store the providers, so no
 * provider is read until get() runs. The field names do not match the types they supply, so the
 * position of each provider is what decides the mapping.
 */
package app.goals3;

import app.goal.complete.OrganizationGoalIdsSource;
import app.goal.remote.DayPlanApi;
import app.organization.OrganizationRepository;
import callback.ResultCallback;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class JournalSyncUseCaseFactory implements Provider {
	/**
	 * Supplies the user Observable.
	 */
	private final Provider userProvider;
	/**
	 * Supplies the OrganizationRepository passed as goalSyncService.
	 */
	private final Provider syncServiceProvider;
	/**
	 * Supplies the OrganizationGoalIdsSource passed as goalJournalSync.
	 */
	private final Provider dataProvider;
	/**
	 * Supplies the DayPlanApi passed as goalCompletesUseCase.
	 */
	private final Provider goalRepositoryProvider;
	/**
	 * Supplies the ResultCallback passed as ioDispatcher.
	 */
	private final Provider dispatcherProvider;

	public JournalSyncUseCaseFactory(
		Provider userProvider,
		Provider syncServiceProvider,
		Provider dataProvider,
		Provider goalRepositoryProvider,
		Provider dispatcherProvider
	) {
		this.userProvider = userProvider;
		this.syncServiceProvider = syncServiceProvider;
		this.dataProvider = dataProvider;
		this.goalRepositoryProvider = goalRepositoryProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	/**
	 * Builds directly from ready values and skips the providers, with the arguments in the same
	 * order as the GoalStreamProvider constructor.
	 */
	public static GoalStreamProvider newInstance(
		Observable userInfo,
		OrganizationRepository goalSyncService,
		OrganizationGoalIdsSource goalJournalSync,
		DayPlanApi goalCompletesUseCase,
		ResultCallback ioDispatcher
	) {
		return new GoalStreamProvider(
			userInfo,
			goalSyncService,
			goalJournalSync,
			goalCompletesUseCase,
			ioDispatcher
		);
	}

	@Override
	public GoalStreamProvider get() {
		// The providers must yield, in order, Observable, OrganizationRepository,
		// OrganizationGoalIdsSource, DayPlanApi and ResultCallback. Every call builds a new
		// GoalStreamProvider.
		return newInstance(
			(Observable) userProvider.get(),
			(OrganizationRepository) syncServiceProvider.get(),
			(OrganizationGoalIdsSource) dataProvider.get(),
			(DayPlanApi) goalRepositoryProvider.get(),
			(ResultCallback) dispatcherProvider.get()
		);
	}

	/**
	 * Static helper that only stores the five providers, in the same order as the constructor.
	 */
	public static JournalSyncUseCaseFactory create(
		Provider userProvider,
		Provider syncServiceProvider,
		Provider dataProvider,
		Provider goalRepositoryProvider,
		Provider dispatcherProvider
	) {
		return new JournalSyncUseCaseFactory(
			userProvider,
			syncServiceProvider,
			dataProvider,
			goalRepositoryProvider,
			dispatcherProvider
		);
	}
}
