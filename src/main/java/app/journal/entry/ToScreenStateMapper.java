/*
 * Builds the JournalEntryScreenState the view renders from a state update's new internal state. It
 * recomputes the available actions with the captured mapper and resolves which image URL to show
 * from the pending image action.
 */
package app.journal.entry;

import app.store.StateUpdate;
import java.util.Set;
import journal2.ImageAction;
import journal3.JournalEntryScreenState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;

final class ToScreenStateMapper extends Lambda implements Function1 {
    final Function1 $mapper;

    ToScreenStateMapper(Function1 function1) {
        super(1);
        this.$mapper = function1;
    }

    public final JournalEntryScreenState invoke(StateUpdate stateUpdate) {
        Intrinsics.g(stateUpdate, "<name for destructuring parameter 0>");
        JournalEntryScreenInternalState journalEntryScreenInternalStateA = (JournalEntryScreenInternalState) stateUpdate.getNewState();
        JournalEntryScreenInputData journalEntryScreenInputData = new JournalEntryScreenInputData(journalEntryScreenInternalStateA.getNotes(), journalEntryScreenInternalStateA.getDatetime(), journalEntryScreenInternalStateA.getImageAction());
        DateTime datetime = journalEntryScreenInternalStateA.getDatetime();
        // The action set is recomputed on every update, so availability follows the current notes,
        // time and image action.
        Set set = (Set) this.$mapper.invoke(journalEntryScreenInputData);
        String title = journalEntryScreenInternalStateA.getTitle();
        ImageAction imageAction = journalEntryScreenInternalStateA.getImageAction();
        String imageUrl;
        // A pending Set shows the URL of its local attachment, Unset shows no image, and null
        // falls back to the remote URL. For example, a remote URL with action Unset yields null,
        // while the same URL with action null is shown.
        if (imageAction instanceof ImageAction.Set) {
            imageUrl = ((ImageAction.Set) journalEntryScreenInternalStateA.getImageAction()).getImageAttachmentUrl().toString();
        } else if (Intrinsics.b(imageAction, ImageAction.Unset.INSTANCE)) {
            imageUrl = null;
        } else {
            // Any other ImageAction subtype throws NoWhenBranchMatchedException.
            if (imageAction != null) {
                throw new NoWhenBranchMatchedException();
            }
            imageUrl = journalEntryScreenInternalStateA.getRemoteImageUrl();
        }
        boolean imageUploading = journalEntryScreenInternalStateA.isImageUploading();
        // Notes are passed as null here, whereas the first emitted state in createViewStateStream
        // uses the notes or an empty string.
        return new JournalEntryScreenState(datetime, set, title, null, imageUrl, imageUploading);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((StateUpdate) obj);
    }
}
