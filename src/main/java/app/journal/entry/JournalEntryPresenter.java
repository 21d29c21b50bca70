/*
 * Builds the view-state stream for a stand-alone journal entry, and creates the entry when the
 * flow asks for SAVE. createStream seeds the screen with the given log time and passes an action
 * handler to JournalEntryFlowKt. On SAVE the handler calls createEntry, which runs the create use
 * case with the current time, notes and image action, then finishes the navigator once the use
 * case completes. Other actions complete immediately and do nothing.
 */
package app.journal.entry;

import app.goals3.CreateJournalEntryUseCase;
import app.ui.extensions.RxExtensionsKt;
import journal3.EntryAction;
import journal3.FlowNavigator;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class JournalEntryPresenter {
    private final Observable events;
    private final CreateJournalEntryUseCase createJournalEntryUseCase;
    private final FlowNavigator navigator;

    public JournalEntryPresenter(Observable observable, CreateJournalEntryUseCase createJournalEntryUseCase, FlowNavigator flowNavigator) {
        Intrinsics.g(observable, "events");
        Intrinsics.g(createJournalEntryUseCase, "createJournalEntryUseCase");
        Intrinsics.g(flowNavigator, "navigator");
        this.events = observable;
        this.createJournalEntryUseCase = createJournalEntryUseCase;
        this.navigator = flowNavigator;
    }

    /**
     * Static bridge so the local ActionHandler class can reach the private createEntry.
     */
    public static final Completable access$createEntry(JournalEntryPresenter journalEntryPresenter, JournalEntryScreenInputData data) {
        return journalEntryPresenter.createEntry(data);
    }

    private final Completable createEntry(final JournalEntryScreenInputData data) {
        JournalEntryPresenter journalEntryPresenter = this;
        // finish runs only on completion. On error the navigator is left untouched, and the error
        // goes to the subscriber of the returned Completable.
        return RxExtensionsKt.observeCompletableOnDefault(this.createJournalEntryUseCase.createJournalEntry(data.getLoggedAt(), data.getNotes(), data.getImageAction())).doOnComplete(() -> createEntry$lambda$0(journalEntryPresenter));
    }

    private static final void createEntry$lambda$0(JournalEntryPresenter journalEntryPresenter) {
        Intrinsics.g(journalEntryPresenter, "this$0");
        journalEntryPresenter.navigator.finish();
    }

    public final Observable createStream(DateTime loggedAt) {
        Intrinsics.g(loggedAt, "loggedAt");
        Observable events = this.events;
        // Only the log time is seeded. Notes and the image URL start as null, so the first screen
        // state shows empty notes and no image.
        InitialData initialData = new InitialData(loggedAt, null, null);
        // Captures this presenter. DELETE and any other action besides SAVE map to an already
        // completed Completable.
        final class ActionHandler extends Lambda implements Function2 {
            ActionHandler() {
                super(2);
            }

            public final Completable invoke(EntryAction entryAction, JournalEntryScreenInputData journalEntryScreenInputData) {
                Completable completableI;
                Intrinsics.g(entryAction, "action");
                Intrinsics.g(journalEntryScreenInputData, "data");
                switch (entryAction) {
                    case SAVE:
                        completableI = JournalEntryPresenter.access$createEntry(JournalEntryPresenter.this, journalEntryScreenInputData);
                        Intrinsics.f(completableI, "access$createEntry(...)");
                        break;
                    default:
                        completableI = Completable.complete();
                        Intrinsics.f(completableI, "complete(...)");
                        break;
                }
                return completableI;
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                return invoke((EntryAction) obj, (JournalEntryScreenInputData) obj1);
            }
        }
        // Mask 8 replaces the title with null but keeps this InitialData, so the screen shows no
        // title.
        return JournalEntryFlowKt.createViewStateStream$default(events, JournalCreateActionsFunction.INSTANCE, new ActionHandler(), null, initialData, 8, null);
    }
}
