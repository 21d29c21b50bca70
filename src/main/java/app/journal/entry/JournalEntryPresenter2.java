/*
 * Drives the plain journal entry screen. observeEntry loads the entry once, snapshots its logged
 * time, notes and image path into InitialData, and builds the view-state stream from the shared
 * events, an actions function and an action handler. Through the static access methods, the
 * handler reaches updateEntry or deleteEntry. Both run a use case Completable, apply
 * observeOn(xx.a_2.a()) and dismiss the navigator only on completion.
 */
package app.journal.entry;

import app.goals3.DeleteJournalEntryUseCase;
import app.goals3.JournalEntryFetchUseCase;
import app.goals3.UpdateJournalEntryUseCase;

import journal2.JournalEntry;

import journal3.FlowNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class JournalEntryPresenter2 {
    private final UpdateJournalEntryUseCase updateJournalEntryUseCase;
    private final JournalEntryFetchUseCase monitorJournalEntryUseCase;
    private final DeleteJournalEntryUseCase deleteJournalEntryUseCase;
    private final FlowNavigator navigator;
    private final io.reactivex.Observable events;

    public JournalEntryPresenter2(
            io.reactivex.Observable events,
            UpdateJournalEntryUseCase updateJournalEntryUseCase,
            JournalEntryFetchUseCase monitorJournalEntryUseCase,
            DeleteJournalEntryUseCase deleteJournalEntryUseCase,
            FlowNavigator navigator
    ) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(updateJournalEntryUseCase, "updateJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(monitorJournalEntryUseCase, "monitorJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(deleteJournalEntryUseCase, "deleteJournalEntryUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");

        this.events = events;
        this.updateJournalEntryUseCase = updateJournalEntryUseCase;
        this.monitorJournalEntryUseCase = monitorJournalEntryUseCase;
        this.deleteJournalEntryUseCase = deleteJournalEntryUseCase;
        this.navigator = navigator;
    }

    // Entry points for the action handler, which cannot reach the private methods.
    public static final io.reactivex.Completable accessDeleteEntry(JournalEntryPresenter2 presenter, String entryId) {
        return presenter.deleteEntry(entryId);
    }

    public static final io.reactivex.Completable accessUpdateEntry(JournalEntryPresenter2 presenter, JournalEntry entry, JournalEntryScreenInputData data) {
        return presenter.updateEntry(entry, data);
    }

    public final io.reactivex.Observable observeEntry(final String entryId) {
        Intrinsics.checkNotNullParameter(entryId, "entryId");

        // take(1) keeps only the first loaded entry, so later updates to the stored entry do not
        // reset the screen's initial data.
        io.reactivex.Observable stream = monitorJournalEntryUseCase
                .fetchEntry(entryId)
                .take(1L);

        final class EntryMapper extends Lambda implements Function1 {
            EntryMapper() {
                super(1);
            }

            public final io.reactivex.ObservableSource map(JournalEntry entry) {
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Argument order is logged time, notes, image path; the image path also feeds
                // updateEntry's hasImage flag.
                InitialData initialData = new InitialData(entry.getLoggedAt(), entry.getNotes(), entry.getImagePath());
                // In the Kotlin $default call, mask 8 sets bit 3, so the fourth parameter (the
                // title, passed as null here) takes its declared default. The final null is the
                // usual unused marker.
                return JournalEntryFlowKt.createViewStateStream$default(
                        events,
                        new JournalEntryActionsFunction(initialData),
                        new JournalEntryActionHandler(JournalEntryPresenter2.this, entry, entryId),
                        null,
                        initialData,
                        8,
                        null
                );
            }

            @Override
            public Object invoke(Object value) {
                return this.map((JournalEntry) value);
            }
        }
        Function1 mapper = new EntryMapper();
        // With a single upstream item, switchMap subscribes to one inner view-state stream.
        return stream.switchMap(value -> invokeFunction(mapper, value));
    }

    private static final io.reactivex.ObservableSource invokeFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (io.reactivex.ObservableSource) function.invoke(value);
    }

    private final io.reactivex.Completable deleteEntry(String entryId) {
        // deleteEntry has no error handler; an error skips doOnComplete, so the screen is not
        // dismissed.
        return deleteJournalEntryUseCase.deleteJournalEntry(entryId)
                .observeOn(xx.a_2.a())
                .doOnComplete(() -> closeAfterDelete(this));
    }

    private static final void closeAfterDelete(JournalEntryPresenter2 presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.navigator.dismiss();
    }

    private final io.reactivex.Completable updateEntry(JournalEntry entry, JournalEntryScreenInputData data) {
        // The entry id comes from the loaded entry, while the logged time, notes and image action
        // come from the current input.
        UpdateJournalEntryUseCase updateUseCase = this.updateJournalEntryUseCase;
        String entryId = entry.getJournalEntryId();
        DateTime time = data.getLoggedAt();
        String notes = data.getNotes();
        journal2.ImageAction imageAction = data.getImageAction();
        // Taken from the loaded entry, not the input. Example: an entry that had an image path,
        // saved with a null image action, still passes true.
        boolean hasImage = entry.getImagePath() != null;
        return updateUseCase.updateJournalEntry(entryId, time, notes, imageAction, hasImage)
                .observeOn(xx.a_2.a())
                .doOnComplete(() -> closeAfterUpdate(this));
    }

    private static final void closeAfterUpdate(JournalEntryPresenter2 presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.navigator.dismiss();
    }
}
