package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import app.images.ImageRepository;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() asks each provider again and returns a new
 * CreateJournalEntryUseCase.
 */
public final class CreateJournalEntryUseCaseFactory implements a_2 {
	public CreateJournalEntryUseCaseFactory(a_2 userProvider, a_2 journalRepositoryProvider, a_2 imageRepositoryProvider, a_2 imageCacheProvider, a_2 eventLoggerProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
		this.imageRepositoryProvider = imageRepositoryProvider;
		this.imageCacheProvider = imageCacheProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	public static CreateJournalEntryUseCase newInstance(q_2 user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
		return new CreateJournalEntryUseCase(user, journalRepository, imageRepository, imageCache, eventLogger);
	}

	public CreateJournalEntryUseCase get() {
		// Providers are matched by position: user, journal repository, image repository, image
		// cache, event logger. A wrong type throws ClassCastException. A null value passes the
		// cast but fails the constructor's null check.
		return newInstance((q_2)this.userProvider.get(), (DayPlanDao)this.journalRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get(), (ImageCache)this.imageCacheProvider.get(), (EventListener)this.eventLoggerProvider.get());
	}

	public static CreateJournalEntryUseCaseFactory create(a_2 userProvider, a_2 journalRepositoryProvider, a_2 imageRepositoryProvider, a_2 imageCacheProvider, a_2 eventLoggerProvider) {
		return new CreateJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider, imageRepositoryProvider, imageCacheProvider, eventLoggerProvider);
	}

	private final a_2 userProvider;
	private final a_2 journalRepositoryProvider;
	private final a_2 imageRepositoryProvider;
	private final a_2 imageCacheProvider;
	private final a_2 eventLoggerProvider;
}
