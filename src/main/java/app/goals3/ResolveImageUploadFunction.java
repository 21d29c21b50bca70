/*
 * Function value that turns a new entry id into the image step for that entry. It captures the
 * image action, the creating use case and the user. On each call it passes them, with the id, to
 * JourneyImageUseCases.createJourneyImageUpload.
 */
package app.goals3;

import journal2.ImageAction;
import journal2.JourneyImageUseCases;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.CompletableSource;
import app.user2.UserInfo;

final class ResolveImageUploadFunction extends Lambda implements Function1 {
	final ImageAction imageAction;
	final CreateJournalEntryUseCase useCase;
	final UserInfo userInfo;

	ResolveImageUploadFunction(ImageAction imageAction, CreateJournalEntryUseCase useCase, UserInfo userInfo) {
		super(1);
		this.imageAction = imageAction;
		this.useCase = useCase;
		this.userInfo = userInfo;
	}

	/**
	 * The stores are read through CreateJournalEntryUseCase's static accessors because the use
	 * case's fields are private.
	 */
	public final CompletableSource resolve(String entryId) {
		Intrinsics.checkNotNullParameter(entryId, "entryId");

		return JourneyImageUseCases.createJourneyImageUpload(
			imageAction,
			CreateJournalEntryUseCase.getJournalRepository(useCase),
			CreateJournalEntryUseCase.getImageRepository(useCase),
			CreateJournalEntryUseCase.getImageCache(useCase),
			userInfo.getUserId(),
			entryId
		);
	}

	@Override
	public Object invoke(Object p0) {
		// A non-String argument fails here with ClassCastException, and a null argument fails
		// resolve's null check.
		return resolve((String)p0);
	}
}
