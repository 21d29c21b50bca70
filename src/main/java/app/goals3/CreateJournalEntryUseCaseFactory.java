/*
 * Supplies CreateJournalEntryUseCase instances through the javax.inject Provider interface. Each
 * get() pulls one value from each of five providers, casts them to the constructor's parameter
 * types in order and builds a fresh use case, so nothing is cached here. create only wraps the
 * five providers, and newInstance builds directly from ready values.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import hp.ImageRepository;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class CreateJournalEntryUseCaseFactory implements Provider {
	public CreateJournalEntryUseCaseFactory(Provider userProvider, Provider journalRepositoryProvider, Provider imageRepositoryProvider, Provider imageCacheProvider, Provider eventLoggerProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
		this.imageRepositoryProvider = imageRepositoryProvider;
		this.imageCacheProvider = imageCacheProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	public static CreateJournalEntryUseCase newInstance(Observable user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
		return new CreateJournalEntryUseCase(user, journalRepository, imageRepository, imageCache, eventLogger);
	}

	public CreateJournalEntryUseCase get() {
		// A provider that yields the wrong type fails here with ClassCastException. A null value
		// passes the cast and is then rejected by the use case constructor's null checks.
		return newInstance((Observable)this.userProvider.get(), (DayPlanDao)this.journalRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get(), (ImageCache)this.imageCacheProvider.get(), (EventListener)this.eventLoggerProvider.get());
	}

	public static CreateJournalEntryUseCaseFactory create(Provider userProvider, Provider journalRepositoryProvider, Provider imageRepositoryProvider, Provider imageCacheProvider, Provider eventLoggerProvider) {
		return new CreateJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider, imageRepositoryProvider, imageCacheProvider, eventLoggerProvider);
	}

	/**
	 * Provider order matters: user, journal repository, image repository, image cache, then event
	 * logger, matching the constructor.
	 */
	private final Provider userProvider;
	private final Provider journalRepositoryProvider;
	private final Provider imageRepositoryProvider;
	private final Provider imageCacheProvider;
	private final Provider eventLoggerProvider;
}
