/*
 * Function value that logs a journal entry creation once its id is known. It captures the use
 * case, note and image action when it is built, and each invoke adds the entry id and calls
 * CreateJournalEntryUseCase.logCreateEvent.
 */
package app.goals3;

import journal2.ImageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LogCreateEventFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
	final CreateJournalEntryUseCase useCase;
	final String note;
	final ImageAction imageAction;

	LogCreateEventFunction(CreateJournalEntryUseCase useCase, String note, ImageAction imageAction) {
		// The super call sets an arity of 1 plus a name and signature describing the function
		// reference. invoke does not read any of them.
		super(1, Intrinsics.Kotlin.class, "logCreateEvent", "build$logCreateEvent(Lcom/torrono/app/journal/domain/usecases/CreateJournalEntryUseCase;Ljava/lang/String;Lcom/torrono/app/journal/domain/ImageUpdateAction;Ljava/lang/String;)V", 0);
		this.useCase = useCase;
		this.note = note;
		this.imageAction = imageAction;
	}

	public final void logWithEntryId(String p0) {
		// The entry id must be non-null. A null id throws before any event is logged.
		Intrinsics.checkNotNullParameter(p0, "p0");
		CreateJournalEntryUseCase.logCreateEvent(useCase, note, imageAction, p0);
	}

	@Override
	public Object invoke(Object p0) {
		logWithEntryId((String)p0);
		// Function1 must return a value, so the Unit singleton stands in for the void result.
		return Unit.INSTANCE;
	}
}
