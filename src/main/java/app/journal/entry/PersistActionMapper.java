/*
 * Turns one user-event state update into the side effects performed by the presenter's action
 * handler. It reads the internal state and the triggering UserEvent from the update, and builds
 * input data from the state's notes, time and image action. RemoveImageAttachment triggers SAVE,
 * possibly followed by an Idle message. ClearImageAttachment triggers DELETE. Every other event
 * yields an empty stream.
 */
package app.journal.entry;

import app.store.StateUpdate;
import journal2.ImageAction;
import journal3.EntryAction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class PersistActionMapper extends Lambda implements Function1 {
    final Function2 $actionHandler;

    PersistActionMapper(Function2 function2) {
        super(1);
        this.$actionHandler = function2;
    }

    public final ObservableSource invoke(StateUpdate stateUpdate) {
        Intrinsics.g(stateUpdate, "<name for destructuring parameter 0>");
        // The update's second component is read as the internal state and its third as the event.
        // The UserEvent cast relies on the upstream user-event filter.
        JournalEntryScreenInternalState journalEntryScreenInternalStateA = (JournalEntryScreenInternalState) stateUpdate.component2();
        JournalScreenMessage.UserEvent userEvent = (JournalScreenMessage.UserEvent) stateUpdate.component3();
        JournalEntryScreenInputData journalEntryScreenInputData = new JournalEntryScreenInputData(journalEntryScreenInternalStateA.getNotes(), journalEntryScreenInternalStateA.getDatetime(), journalEntryScreenInternalStateA.getImageAction());
        JournalUserAction event = userEvent.getEvent();
        Observable observableResult;
        // On this branch the handler is asked to SAVE. A pending Set image merges in one Idle
        // message, which reduceState turns into uploading true. Unset or null merge in nothing.
        if (Intrinsics.b(event, JournalUserAction.RemoveImageAttachment.INSTANCE)) {
            ImageAction imageAction = journalEntryScreenInternalStateA.getImageAction();
            Observable observableFollowUp;
            if (imageAction instanceof ImageAction.Set) {
                // A newly attached image is being uploaded after the save.
                observableFollowUp = Observable.just(JournalScreenMessage.Idle.INSTANCE);
            } else if (Intrinsics.b(imageAction, ImageAction.Unset.INSTANCE)) {
                observableFollowUp = Observable.empty();
            } else {
                // Any other ImageAction subtype throws NoWhenBranchMatchedException. Only Set,
                // Unset and null are expected.
                if (imageAction != null) {
                    throw new NoWhenBranchMatchedException();
                }
                observableFollowUp = Observable.empty();
            }
            // The save Completable emits no items, so the merged stream's only element is the
            // optional Idle message. Because of the merge, Idle can arrive before the save
            // completes.
            observableResult = ((Completable) this.$actionHandler.invoke(EntryAction.SAVE, journalEntryScreenInputData)).toObservable().mergeWith(observableFollowUp);
        } else {
            // The DELETE result is passed through as it is. Every other event produces no
            // messages.
            observableResult = Intrinsics.b(event, JournalUserAction.ClearImageAttachment.INSTANCE) ? ((Completable) this.$actionHandler.invoke(EntryAction.DELETE, journalEntryScreenInputData)).toObservable() : Observable.empty();
        }
        return observableResult;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((StateUpdate) obj);
    }
}
