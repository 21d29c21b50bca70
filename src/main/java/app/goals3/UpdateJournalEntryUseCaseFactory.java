/*
 * Provider that builds a new UpdateJournalEntryUseCase on every get(). It reads the user-stream,
 * journal repository, image repository, image cache and event logger providers, in that order.
 * create only stores the providers, and newInstance builds directly from ready values.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import hp.ImageRepository;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class UpdateJournalEntryUseCaseFactory implements Provider {
	public UpdateJournalEntryUseCaseFactory(Provider userProvider, Provider journalRepositoryProvider, Provider imageRepositoryProvider, Provider imageCacheProvider, Provider eventLoggerProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
		this.imageRepositoryProvider = imageRepositoryProvider;
		this.imageCacheProvider = imageCacheProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	public static UpdateJournalEntryUseCase newInstance(Observable user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
		return new UpdateJournalEntryUseCase(user, journalRepository, imageRepository, imageCache, eventLogger);
	}

	public UpdateJournalEntryUseCase get() {
		// A provider that yields the wrong type fails with ClassCastException. A null value passes
		// the cast and is then rejected by the use case constructor's null checks.
		return newInstance((Observable)this.userProvider.get(), (DayPlanDao)this.journalRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get(), (ImageCache)this.imageCacheProvider.get(), (EventListener)this.eventLoggerProvider.get());
	}

	public static UpdateJournalEntryUseCaseFactory create(Provider userProvider, Provider journalRepositoryProvider, Provider imageRepositoryProvider, Provider imageCacheProvider, Provider eventLoggerProvider) {
		return new UpdateJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider, imageRepositoryProvider, imageCacheProvider, eventLoggerProvider);
	}

	/**
	 * The field order mirrors the constructor parameters of UpdateJournalEntryUseCase.
	 */
	private final Provider userProvider;
	private final Provider journalRepositoryProvider;
	private final Provider imageRepositoryProvider;
	private final Provider imageCacheProvider;
	private final Provider eventLoggerProvider;
}
