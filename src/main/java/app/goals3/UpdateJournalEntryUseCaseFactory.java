package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import app.images.ImageRepository;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() returns a new UpdateJournalEntryUseCase built from fresh
 * provider values.
 */
public final class UpdateJournalEntryUseCaseFactory implements a_2 {
	public UpdateJournalEntryUseCaseFactory(a_2 userProvider, a_2 journalRepositoryProvider, a_2 imageRepositoryProvider, a_2 imageCacheProvider, a_2 eventLoggerProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
		this.imageRepositoryProvider = imageRepositoryProvider;
		this.imageCacheProvider = imageCacheProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	public static UpdateJournalEntryUseCase newInstance(q_2 user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
		return new UpdateJournalEntryUseCase(user, journalRepository, imageRepository, imageCache, eventLogger);
	}

	public UpdateJournalEntryUseCase get() {
		// Provider order must match the constructor: user, journal repository, image repository,
		// image cache, event logger. A null value fails the constructor's null check.
		return newInstance((q_2)this.userProvider.get(), (DayPlanDao)this.journalRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get(), (ImageCache)this.imageCacheProvider.get(), (EventListener)this.eventLoggerProvider.get());
	}

	public static UpdateJournalEntryUseCaseFactory create(a_2 userProvider, a_2 journalRepositoryProvider, a_2 imageRepositoryProvider, a_2 imageCacheProvider, a_2 eventLoggerProvider) {
		return new UpdateJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider, imageRepositoryProvider, imageCacheProvider, eventLoggerProvider);
	}

	private final a_2 userProvider;
	private final a_2 journalRepositoryProvider;
	private final a_2 imageRepositoryProvider;
	private final a_2 imageCacheProvider;
	private final a_2 eventLoggerProvider;
}
