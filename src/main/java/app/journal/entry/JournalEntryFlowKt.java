/*
 * Runs the journal entry screen as a reducer loop over Rx streams. Raw view events are wrapped as
 * UserEvent messages and handed, with an initial internal state built from InitialData, to
 * StoreKt.reduceEvents along with ReduceFunction and two combined transformers. The render
 * transformer turns states into RenderScreenState messages through ToScreenStateMapper. The
 * effects transformer sends user-event updates to PersistActionMapper, which calls the caller's
 * action handler. The output keeps only render messages, unwraps them to screen states, starts
 * with a state built from the initial data, and suppresses consecutive equal states. All state
 * changes go through reduce, which returns copies with one field replaced.
 */
package app.journal.entry;

import app.store.FunctionAdapter12;
import app.store.PredicateAdapter13;
import app.store.StoreKt;
import java.util.Set;
import journal2.ImageAction;
import journal3.JournalEntryScreenState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class JournalEntryFlowKt {
    /**
     * function2 is the presenter's action handler. It is invoked only from PersistActionMapper,
     * once per user-event update that maps to SAVE or DELETE.
     */
    private static final Function1 createEffectsTransformer(Function2 function2) {
        // Runs the action handler for user events and turns the result into follow-up messages.
        final class EffectsTransformer extends Lambda implements Function1 {
            EffectsTransformer() {
                super(1);
            }

            /**
             * Adapts the mapper to the flatMap callback. The cast relies on PersistActionMapper
             * returning an ObservableSource.
             */
            private static final ObservableSource createEffectsTransformer$lambda$0(Function1 mapper, Object obj) {
                Intrinsics.g(mapper, "$tmp0");
                Intrinsics.g(obj, "p0");
                return (ObservableSource) mapper.invoke(obj);
            }

            public final Observable invoke(Observable observable) {
                Intrinsics.g(observable, "$this$transformer");
                IsUserEventPredicate isUserEvent = IsUserEventPredicate.INSTANCE;
                // This filter must come before PersistActionMapper, which casts the update's event
                // to UserEvent. An Idle or render update reaching it would throw a
                // ClassCastException.
                Observable observableUserEvents = observable.filter(new PredicateAdapter13(isUserEvent));
                IdentityFunction identity = IdentityFunction.INSTANCE;
                Observable observableF0 = observableUserEvents.map(new FunctionAdapter12(identity));
                Intrinsics.f(observableF0, "map(...)");
                Function1 persistMapper = new PersistActionMapper(function2);
                // flatMap subscribes to each handler result as it arrives and does not wait for
                // earlier ones, so a second save can start before the first completes. The merged
                // follow-up messages, such as Idle, form the transformer's output.
                Observable observableQ = observableF0.flatMap(obj -> createEffectsTransformer$lambda$0(persistMapper, obj));
                Intrinsics.f(observableQ, "flatMap(...)");
                return observableQ;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Observable) obj);
            }
        }
        return StoreKt.observeOnScheduler$default(null, new EffectsTransformer(), 1, null);
    }

    /**
     * viewEvents carries raw JournalUserAction values. actions computes the available action set
     * from input data. actionHandler performs SAVE or DELETE. str becomes the screen title.
     * initialData seeds the notes, log time and image URL.
     */
    public static final Observable createViewStateStream(Observable observable, Function1 function1, Function2 function2, String str, InitialData initialData) {
        Intrinsics.g(observable, "viewEvents");
        Intrinsics.g(function1, "actions");
        Intrinsics.g(function2, "actionHandler");
        Intrinsics.g(initialData, "initialData");
        Function1 wrapUserEvent = WrapUserEventFunction.INSTANCE;
        // Each raw event is wrapped as a UserEvent, so reducer input shares the
        // JournalScreenMessage type with Idle and render messages. The cast that follows only
        // widens the declared type.
        Observable f02 = observable.map(obj -> createViewStateStream$lambda$3(wrapUserEvent, obj));
        Intrinsics.f(f02, "map(...)");
        Observable observableCast = f02.cast(JournalScreenMessage.class);
        Intrinsics.c(observableCast, "cast(R::class.java)");
        // The initial internal state takes its notes, log time and remote image URL from
        // initialData, with no pending image action and uploading set to false. Whatever
        // reduceEvents emits, only RenderScreenState messages pass the filter, so the cast that
        // follows cannot fail.
        Observable observableRenders = StoreKt.reduceEvents(new JournalEntryScreenInternalState(initialData.getNotes(), str, initialData.getLoggedAt(), initialData.getImageUrl(), null, false), observableCast, ReduceFunction.INSTANCE, combineTransformers(function1, function2)).filter(IsScreenLoadedPredicate.INSTANCE).cast(JournalScreenMessage.RenderScreenState.class);
        Intrinsics.f(observableRenders, "cast(...)");
        Function1 stateExtractor = StateExtractor.INSTANCE;
        // The first emission is built directly from initialData, so the view has a state before
        // any event arrives. Null notes become an empty string, and the action set is computed
        // with no image action.
        Observable observableB0 = observableRenders.map(obj -> createViewStateStream$lambda$0(stateExtractor, obj)).startWith(new JournalEntryScreenState(initialData.getLoggedAt(), (Set) function1.invoke(new JournalEntryScreenInputData(initialData.getNotes(), initialData.getLoggedAt(), null)), str, initialData.getNotes() != null ? initialData.getNotes() : "", initialData.getImageUrl(), false));
        // distinctUntilChanged collapses consecutive states that compare equal, so a reducer step
        // that changes nothing visible does not render again. This depends on the equals of
        // JournalEntryScreenState.
        Observable observableD = observableB0.distinctUntilChanged();
        Intrinsics.f(observableD, "distinctUntilChanged(...)");
        return observableD;
    }

    /**
     * Fills defaults from flag bits. Flag 8 replaces the title with null, and flag 16 supplies a
     * fresh InitialData. For example, 24 = 8 + 16 defaults both, while 8 defaults only the title
     * and keeps the caller's InitialData. The trailing Object argument is ignored.
     */
    public static Observable createViewStateStream$default(Observable observable, Function1 function1, Function2 function2, String str, InitialData initialData, int i, Object obj) {
        if ((i & 8) != 0) {
            str = null;
        }
        if ((i & 16) != 0) {
            initialData = new InitialData();
        }
        return createViewStateStream(observable, function1, function2, str, initialData);
    }

    private static final JournalEntryScreenState createViewStateStream$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (JournalEntryScreenState) function1.invoke(obj);
    }

    private static final JournalScreenMessage.UserEvent createViewStateStream$lambda$3(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (JournalScreenMessage.UserEvent) function1.invoke(obj);
    }

    /**
     * Public reducer that ReduceFunction calls. Every message type folds through reduceState.
     */
    public static final JournalEntryScreenInternalState reduce(JournalEntryScreenInternalState journalEntryScreenInternalState, JournalScreenMessage journalScreenMessage) {
        return reduceState(journalEntryScreenInternalState, journalScreenMessage);
    }

    /**
     * UserEvent messages go to applyUserEvent. Idle keeps every field and sets the uploading flag
     * to true. Any other message, such as RenderScreenState, returns the state unchanged.
     */
    private static final JournalEntryScreenInternalState reduceState(JournalEntryScreenInternalState journalEntryScreenInternalState, JournalScreenMessage journalScreenMessage) {
        if (journalScreenMessage instanceof JournalScreenMessage.UserEvent) {
            return applyUserEvent(((JournalScreenMessage.UserEvent) journalScreenMessage).getEvent(), journalEntryScreenInternalState);
        }
        return journalScreenMessage instanceof JournalScreenMessage.Idle ? journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), journalEntryScreenInternalState.getDatetime(), journalEntryScreenInternalState.getRemoteImageUrl(), journalEntryScreenInternalState.getImageAction(), true) : journalEntryScreenInternalState;
    }

    /**
     * Each branch copies the state and replaces only the field its action concerns. Actions with
     * no branch here, such as RemoveImageAttachment or ClearImageAttachment, affect only the
     * effects side and leave the state as it is.
     */
    private static final JournalEntryScreenInternalState applyUserEvent(JournalUserAction journalUserAction, JournalEntryScreenInternalState journalEntryScreenInternalState) {
        if (journalUserAction instanceof JournalUserAction.SetNotesText) {
            return journalEntryScreenInternalState.copy(((JournalUserAction.SetNotesText) journalUserAction).getNotes(), journalEntryScreenInternalState.getTitle(), journalEntryScreenInternalState.getDatetime(), journalEntryScreenInternalState.getRemoteImageUrl(), journalEntryScreenInternalState.getImageAction(), journalEntryScreenInternalState.isImageUploading());
        }
        if (journalUserAction instanceof JournalUserAction.SetLogDate) {
            // withDate keeps the current time of day and replaces only the date. For example,
            // 14:30 on one day becomes 14:30 on the picked day, so choosing a date never resets
            // the chosen time.
            DateTime dateTimeWithDate = journalEntryScreenInternalState.getDatetime().withDate(((JournalUserAction.SetLogDate) journalUserAction).getDate());
            Intrinsics.f(dateTimeWithDate, "withDate(...)");
            return journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), dateTimeWithDate, journalEntryScreenInternalState.getRemoteImageUrl(), journalEntryScreenInternalState.getImageAction(), journalEntryScreenInternalState.isImageUploading());
        }
        if (journalUserAction instanceof JournalUserAction.SetLogTime) {
            // withTime keeps the date and replaces only the time fields. Together with SetLogDate,
            // this lets the date and the time be edited independently.
            DateTime dateTimeWithTime = journalEntryScreenInternalState.getDatetime().withTime(((JournalUserAction.SetLogTime) journalUserAction).getTime());
            Intrinsics.f(dateTimeWithTime, "withTime(...)");
            return journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), dateTimeWithTime, journalEntryScreenInternalState.getRemoteImageUrl(), journalEntryScreenInternalState.getImageAction(), journalEntryScreenInternalState.isImageUploading());
        }
        if (journalUserAction instanceof JournalUserAction.SetImageAttachmentFromCamera) {
            JournalUserAction.SetImageAttachmentFromCamera setImageAttachmentFromCamera = (JournalUserAction.SetImageAttachmentFromCamera) journalUserAction;
            // A camera image carries both its content URI and its file path. The remote URL is
            // kept, so a later cancel can still tell that an uploaded image exists.
            return journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), journalEntryScreenInternalState.getDatetime(), journalEntryScreenInternalState.getRemoteImageUrl(), new ImageAction.Set(setImageAttachmentFromCamera.getContentUri(), setImageAttachmentFromCamera.getFilePath()), journalEntryScreenInternalState.isImageUploading());
        }
        if (journalUserAction instanceof JournalUserAction.SetImageAttachmentFromGallery) {
            // A gallery image has only a URI, so the file path is null.
            return journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), journalEntryScreenInternalState.getDatetime(), journalEntryScreenInternalState.getRemoteImageUrl(), new ImageAction.Set(((JournalUserAction.SetImageAttachmentFromGallery) journalUserAction).getImageUri(), null), journalEntryScreenInternalState.isImageUploading());
        }
        // For example, with a remote URL present and a local Set pending, cancelling yields Unset,
        // and ToScreenStateMapper then shows no image. Without a remote URL it yields null, and
        // the display falls back to the remote URL, which is none.
        if (journalUserAction instanceof JournalUserAction.CancelImageAttachment) {
            // Only an already uploaded image needs an explicit unset.
            return journalEntryScreenInternalState.copy(journalEntryScreenInternalState.getNotes(), journalEntryScreenInternalState.getTitle(), journalEntryScreenInternalState.getDatetime(), journalEntryScreenInternalState.getRemoteImageUrl(), journalEntryScreenInternalState.getRemoteImageUrl() != null ? ImageAction.Unset.INSTANCE : null, journalEntryScreenInternalState.isImageUploading());
        }
        // Unmatched actions fall through here unchanged.
        return journalEntryScreenInternalState;
    }

    /**
     * function1 is the caller's actions function. ToScreenStateMapper captures it to compute the
     * action set for every rendered state.
     */
    private static final Function1 createScreenStateTransformer(final Function1 function1) {
        // Maps each distinct internal state to a render message for the screen.
        final class ScreenStateTransformer extends Lambda implements Function1 {
            ScreenStateTransformer() {
                super(1);
            }

            private static final JournalEntryScreenState createScreenStateTransformer$lambda$5(Function1 mapper, Object obj) {
                Intrinsics.g(mapper, "$tmp0");
                Intrinsics.g(obj, "p0");
                return (JournalEntryScreenState) mapper.invoke(obj);
            }

            private static final JournalScreenMessage createScreenStateTransformer$lambda$4(Function1 mapper, Object obj) {
                Intrinsics.g(mapper, "$tmp0");
                Intrinsics.g(obj, "p0");
                return (JournalScreenMessage) mapper.invoke(obj);
            }

            public final Observable invoke(Observable observable) {
                // Function reference to the RenderScreenState constructor, used to wrap each
                // screen state as a message.
                final class RenderStateFunction extends FunctionReferenceImpl implements Function1 {
                    RenderStateFunction() {
                        super(1, JournalScreenMessage.RenderScreenState.class, "<init>", "<init>(Lcom/torrono/app/journal/presentation/JournalEntryScreenState;)V", 0);
                    }

                    public final JournalScreenMessage.RenderScreenState invoke(JournalEntryScreenState journalEntryScreenState) {
                        Intrinsics.g(journalEntryScreenState, "p0");
                        return new JournalScreenMessage.RenderScreenState(journalEntryScreenState);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return invoke((JournalEntryScreenState) obj);
                    }
                }
                Intrinsics.g(observable, "$this$transformer");
                // StoreKt.distinctStates is applied first, so only the updates it passes are
                // mapped to screen states and then wrapped for the render filter in
                // createViewStateStream.
                Observable observableDistinct = StoreKt.distinctStates(observable);
                Function1 toScreenState = new ToScreenStateMapper(function1);
                Observable observableF0 = observableDistinct.map(obj -> createScreenStateTransformer$lambda$5(toScreenState, obj));
                Function1 renderState = new RenderStateFunction();
                Observable observableRenders = observableF0.map(obj -> createScreenStateTransformer$lambda$4(renderState, obj));
                Intrinsics.f(observableRenders, "map(...)");
                return observableRenders;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Observable) obj);
            }
        }
        return StoreKt.observeOnScheduler$default(null, new ScreenStateTransformer(), 1, null);
    }

    /**
     * Combines the render half, which needs only the actions function, with the effects half,
     * which needs only the action handler.
     */
    private static final Function1 combineTransformers(Function1 function1, Function2 function2) {
        return StoreKt.combineTransformers(createScreenStateTransformer(function1), createEffectsTransformer(function2));
    }
}
