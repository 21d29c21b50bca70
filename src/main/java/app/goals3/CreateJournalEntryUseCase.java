package app.goals3;

import app.events.EventListener;
import app.goal.remote.DayPlanDao;
import app.images.ImageCache;
import app.images.ImageRepository;
import app.journal.CreateJournalEntryRequest;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import journal2.ImageAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import ux.b_2;
import ux.f_2;
import ux.q_2;
import ux.x_2;

/**
 * Creates an entry for the current user. It sends a create event carrying the new entry id, then
 * runs the image step for that id.
 */
public final class CreateJournalEntryUseCase {
	public CreateJournalEntryUseCase(q_2 user, DayPlanDao journalRepository, ImageRepository imageRepository, ImageCache imageCache, EventListener eventLogger) {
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
	 * Public static bridge so that LogCreateEventFunction, a separate class, can call the private
	 * dispatchCreateEvent.
	 */
	public static final void logCreateEvent(CreateJournalEntryUseCase useCase, String note, ImageAction imageAction, String entryId) {
		dispatchCreateEvent(useCase, note, imageAction, entryId);
	}

	/**
	 * This accessor and the two below expose private fields to ResolveImageUploadFunction, which
	 * cannot read them directly.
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
	 * Only loggedAt is null-checked. note and imageAction may be null and are passed on as given.
	 */
	public final b_2 createJournalEntry(final DateTime loggedAt, final String note, final ImageAction imageAction) {
		Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
		x_2<UserInfo> userInfoSingle = this.user.take(1L).singleOrError();
		Intrinsics.checkNotNull(userInfoSingle);
		final class CreateEntryForUser extends Lambda implements Function1 {
			CreateEntryForUser() {
				super(1);
			}

			public final b_2 run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				// The entry id exists only once insertItem yields it. So logging and the image
				// step are both chained off this result instead of being built up front.
				x_2<String> insertSingle = journalRepository.insertItem(userInfo.getUserId(), loggedAt, note);
				Function1 logFunction = new LogCreateEventFunction(CreateJournalEntryUseCase.this, note, imageAction);
				x_2<String> mappedSingle = insertSingle.i(entryId -> logFunction.invoke(entryId));

				Function1 resolveFunction = new ResolveImageUploadFunction(imageAction, CreateJournalEntryUseCase.this, userInfo);
				return mappedSingle.n(entryId -> (f_2) resolveFunction.invoke(entryId));
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		return UserActionsKt.runWhenAuthenticated(userInfoSingle, new CreateEntryForUser());
	}
	private static final void dispatchCreateEvent(
		CreateJournalEntryUseCase useCase,
		String note,
		ImageAction imageAction,
		String entryId
	) {
		// The event records only two flags. The note flag is false when note is null or when
		// f20.l_2.u returns true for it. The image flag is true only for ImageAction.Add.
		useCase.eventLogger.onEvent(new CreateJournalEntryRequest(
			entryId,
			!(note == null || f20.l_2.u(note)),
			imageAction instanceof ImageAction.Add
		));
	}

	private final q_2 user;
	private final DayPlanDao journalRepository;
	private final ImageRepository imageRepository;
	private final ImageCache imageCache;
	private final EventListener eventLogger;
}
