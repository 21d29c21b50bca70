package app.goals3;

import app.goal.complete.OrganizationGoalIdsSource;
import app.goal.remote.DayPlanApi;
import app.organization.OrganizationRepository;
import callback.ResultCallback;
import ux.q_2;
import javax.inject.Provider;

/**
 * The field names do not match the types they are cast to in get(). Only argument position links
 * them, so reordering providers breaks the casts.
 */
public final class JournalSyncUseCaseFactory implements a_2 {
	private final a_2 userProvider;
	private final a_2 syncServiceProvider;
	private final a_2 dataProvider;
	private final a_2 goalRepositoryProvider;
	private final a_2 dispatcherProvider;

	public JournalSyncUseCaseFactory(
		a_2 userProvider,
		a_2 syncServiceProvider,
		a_2 dataProvider,
		a_2 goalRepositoryProvider,
		a_2 dispatcherProvider
	) {
		this.userProvider = userProvider;
		this.syncServiceProvider = syncServiceProvider;
		this.dataProvider = dataProvider;
		this.goalRepositoryProvider = goalRepositoryProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	public static GoalStreamProvider newInstance(
		q_2 userInfo,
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
		// The providers must yield, in order, q_2, OrganizationRepository,
		// OrganizationGoalIdsSource, DayPlanApi and ResultCallback. Every call builds a new
		// GoalStreamProvider.
		return newInstance(
			(q_2) userProvider.get(),
			(OrganizationRepository) syncServiceProvider.get(),
			(OrganizationGoalIdsSource) dataProvider.get(),
			(DayPlanApi) goalRepositoryProvider.get(),
			(ResultCallback) dispatcherProvider.get()
		);
	}

	public static JournalSyncUseCaseFactory create(
		a_2 userProvider,
		a_2 syncServiceProvider,
		a_2 dataProvider,
		a_2 goalRepositoryProvider,
		a_2 dispatcherProvider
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
