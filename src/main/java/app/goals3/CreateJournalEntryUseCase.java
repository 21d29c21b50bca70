/*
 * Creates a journal entry for the current user and then applies an image action to it.
 * createJournalEntry turns the first UserInfo from the user stream into a Single and inserts the
 * entry through journalRepository. It reports the new entry id to eventLogger through
 * LogCreateEventFunction, then passes that id to ResolveImageUploadFunction, which builds the
 * image step from the three stores this class holds. The static accessors let those two helper
 * classes reach the private fields and the private event method.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import hp.ImageRepository;
import app.journal.CreateJournalEntryRequest;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import journal2.ImageAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class CreateJournalEntryUseCase {
	public CreateJournalEntryUseCase(Observable user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
		Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
		Intrinsics.checkNotNullParameter(imageCache, "imageCache");
		Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
		this.user = user;
		this.journalRepository = journalRepository;
		this.imageRepository = imageRepository;
		this.imageCache = imageCache;
		this.eventLogger = eventLogger;
	}

	/**
	 * Bridge for LogCreateEventFunction, which cannot call the private dispatchCreateEvent
	 * directly.
	 */
	public static final void logCreateEvent(CreateJournalEntryUseCase useCase, String note, ImageAction imageAction, String entryId) {
		dispatchCreateEvent(useCase, note, imageAction, entryId);
	}

	/**
	 * These accessors let ResolveImageUploadFunction pass this instance's private stores on to the
	 * image upload step.
	 */
	public static final ImageCache getImageCache(CreateJournalEntryUseCase useCase) {
		return useCase.imageCache;
	}

	public static final ImageRepository getImageRepository(CreateJournalEntryUseCase useCase) {
		return useCase.imageRepository;
	}

	public static final DayPlanDao getJournalRepository(CreateJournalEntryUseCase useCase) {
		return useCase.journalRepository;
	}

	/**
	 * Only loggedAt is null-checked, so note and imageAction may be null; a null note only clears
	 * the note flag in the logged event.
	 */
	public final Completable createJournalEntry(final DateTime loggedAt, final String note, final ImageAction imageAction) {
		Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
		// take(1) keeps just the user current at subscription, so later user changes do not affect
		// this call. If the stream completes without emitting, singleOrError fails with
		// NoSuchElementException.
		Single<UserInfo> userInfoSingle = this.user.take(1L).singleOrError();
		Intrinsics.checkNotNull(userInfoSingle);
		final class CreateEntryForUser extends Lambda implements Function1 {
			CreateEntryForUser() {
				super(1);
			}

			public final Completable run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				// The insert yields the new entry's id, which both the event and the image step
				// need.
				Single<String> insertSingle = journalRepository.insertItem(userInfo.getUserId(), loggedAt, note);
				Function1 logFunction = new LogCreateEventFunction(CreateJournalEntryUseCase.this, note, imageAction);
				// doOnSuccess runs the logging before flatMapCompletable subscribes to the image
				// step, so the event is recorded even if the image step later fails. A failed
				// insert skips both steps.
				Single<String> mappedSingle = insertSingle.doOnSuccess(entryId -> logFunction.invoke(entryId));

				Function1 resolveFunction = new ResolveImageUploadFunction(imageAction, CreateJournalEntryUseCase.this, userInfo);
				return mappedSingle.flatMapCompletable(entryId -> (CompletableSource) resolveFunction.invoke(entryId));
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		// runWhenAuthenticated receives the one-user Single together with the function that builds
		// the create-and-upload Completable.
		return UserActionsKt.runWhenAuthenticated(userInfoSingle, new CreateEntryForUser());
	}
	private static final void dispatchCreateEvent(
		CreateJournalEntryUseCase useCase,
		String note,
		ImageAction imageAction,
		String entryId
	) {
		// The event records only two flags. The note flag is false when note is null or when
		// f20.l_2.u returns true for it. The image flag is true only for ImageAction.Set.
		useCase.eventLogger.onEvent(new CreateJournalEntryRequest(
			entryId,
			!(note == null || f20.l_2.u(note)),
			imageAction instanceof ImageAction.Set
		));
	}

	/**
	 * Read once per createJournalEntry call through take(1).
	 */
	private final Observable user;
	private final DayPlanDao journalRepository;
	private final ImageRepository imageRepository;
	private final ImageCache imageCache;
	private final EventListener eventLogger;
}
