/*
 * Updates a journal entry for the current user and then applies an image action to it.
 * updateJournalEntry turns the first UserInfo from the user stream into a Single. It calls
 * updateItem, logs an edit event on completion, and then runs the image upload step built by
 * JourneyImageUseCases. requiresUpload does not change the update or the image step; it only feeds
 * the event's image flag through requiresImageUpload.
 */
package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import hp.ImageRepository;
import app.journal.EditJournalEntryRequest;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import journal2.ImageAction;
import journal2.JourneyImageUseCases;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class UpdateJournalEntryUseCase {
	public UpdateJournalEntryUseCase(Observable user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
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
	 * Bridge to the private dispatchUpdateEvent, called from the local function inside
	 * updateJournalEntry.
	 */
	public static final void logUpdateEvent(UpdateJournalEntryUseCase useCase, String entryId, String note, ImageAction imageAction, boolean requiresUpload) {
		dispatchUpdateEvent(useCase, entryId, note, imageAction, requiresUpload);
	}

	/**
	 * These accessors hand this instance's private stores to the image upload builder.
	 */
	public static final ImageCache getImageCache(UpdateJournalEntryUseCase useCase) {
		return useCase.imageCache;
	}

	public static final ImageRepository getImageRepository(UpdateJournalEntryUseCase useCase) {
		return useCase.imageRepository;
	}

	public static final DayPlanDao getJournalRepository(UpdateJournalEntryUseCase useCase) {
		return useCase.journalRepository;
	}

	/**
	 * Only entryId and loggedAt are null-checked. note and imageAction may be null, and
	 * requiresUpload only affects the logged event.
	 */
	public final Completable updateJournalEntry(final String entryId, final DateTime loggedAt, final String note, final ImageAction imageAction, final boolean requiresUpload) {
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
		// take(1) keeps only the user current at subscription. If the stream completes empty,
		// singleOrError fails with NoSuchElementException.
		Single userInfoSingle = this.user.take(1L).singleOrError();
		Intrinsics.checkNotNull(userInfoSingle);
		final class UpdateEntryForUser extends Lambda implements Function1 {
			UpdateEntryForUser() {
				super(1);
			}

			public final Completable run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				Completable updateCompletable = journalRepository.updateItem(userInfo.getUserId(), entryId, loggedAt, note);

				// doOnComplete logs only after a successful update, so a failed update records no
				// event and skips the image step.
				Completable withLogging = updateCompletable.doOnComplete(() -> {
					UpdateJournalEntryUseCase.logUpdateEvent(
						UpdateJournalEntryUseCase.this,
						entryId,
						note,
						imageAction,
						requiresUpload
					);
				});

				// The image Completable is built when run executes, but andThen subscribes to it
				// only after the update completes.
				CompletableSource imageUploadCompletable = JourneyImageUseCases.createJourneyImageUpload(
					imageAction,
					UpdateJournalEntryUseCase.getJournalRepository(UpdateJournalEntryUseCase.this),
					UpdateJournalEntryUseCase.getImageRepository(UpdateJournalEntryUseCase.this),
					UpdateJournalEntryUseCase.getImageCache(UpdateJournalEntryUseCase.this),
					userInfo.getUserId(),
					entryId
				);

				// The image step's outcome decides whether the returned Completable succeeds or
				// fails, while the event is already logged by then.
				return withLogging.andThen(imageUploadCompletable);
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		return UserActionsKt.runWhenAuthenticated(userInfoSingle, new UpdateEntryForUser());
	}

	/**
	 * && binds tighter than ||. For example, requiresUpload true with a null action gives true,
	 * and true with Unset gives false. Any Set action gives true, even when requiresUpload is
	 * false.
	 */
	private final boolean requiresImageUpload(final ImageAction imageAction, final boolean requiresUpload) {
		return requiresUpload && !Intrinsics.areEqual(imageAction, ImageAction.Unset.INSTANCE) || imageAction instanceof ImageAction.Set;
	}

	private static final void dispatchUpdateEvent(
		UpdateJournalEntryUseCase useCase,
		String entryId,
		String note,
		ImageAction imageAction,
		boolean requiresUpload
	) {
		// The note flag is true only for a non-null note that f20.l_2.u rejects. The image flag
		// comes from requiresImageUpload.
		useCase.eventLogger.onEvent(new EditJournalEntryRequest(
			entryId,
			!(note == null || f20.l_2.u(note)),
			useCase.requiresImageUpload(imageAction, requiresUpload)
		));
	}

	private final Observable user;
	private final DayPlanDao journalRepository;
	private final ImageRepository imageRepository;
	private final ImageCache imageCache;
	private final EventListener eventLogger;
}
