/*
 * Stores a user's journal entries in Firebase Realtime Database under
 * /journal-entries/<userId>/<entryId> and exposes them as RxJava streams, singles and
 * completables. Reads pass each snapshot through FirebaseJournalEntry.fromSnapshot and then the
 * injected mapper, giving null when an entry does not parse. Writes build raw maps or image
 * metadata and apply them with push, setValue, updateChildren or removeValue. completeItem and the
 * storagePath updateItem return a Completable built from the Firebase task, while insertItem,
 * removeItem and the notes updateItem finish as soon as the write call returns.
 */
package com.torrono.app.journal.data.firebase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.data.factory.FirebaseJournalEntryMapper;
import app.data.factory.JournalEntriesFlowKt;

import app.goal.remote.DayPlanDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import app.ui.extensions.RxExtensionsKt;

import app.tasks.rx.TaskExtensionsKt;

public final class JournalEntryFirebaseRepository implements DayPlanDao {
    private final FirebaseDatabase database;
    private final FirebaseJournalEntryMapper mapper;

    public JournalEntryFirebaseRepository(FirebaseDatabase database, FirebaseJournalEntryMapper mapper) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public Observable observeItems(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The user's entries are observed on the io scheduler, and each emitted snapshot's
        // children are the individual entries.
        Observable snapshots = JournalEntriesFlowKt.journalEntriesFlow(this.database, userId)
                .subscribeOn(Schedulers.io());
        Function1 childrenMapper = ChildrenSnapshotMapper.INSTANCE;
        Observable children = snapshots.map(snapshot -> (Iterable) childrenMapper.invoke(snapshot));
        Intrinsics.checkNotNullExpressionValue(children, "map(...)");
        // For each child, a null from fromSnapshot short-circuits to null instead of calling the
        // mapper.
        return RxExtensionsKt.mapNotNullList(children, snapshot -> {
            FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
            Intrinsics.checkNotNull(snapshot);
            FirebaseJournalEntry firebaseEntry = companion.fromSnapshot((DataSnapshot) snapshot);
            return firebaseEntry != null ? this.mapper.toJournalEntrySummary(firebaseEntry) : null;
        });
    }

    @Override
    public Observable observeItemById(String userId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        // The entry's full path is built by concatenation, and each snapshot is mapped the same
        // way as in observeItems.
        DatabaseReference ref = DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId + "/" + entryId);
        return DatabaseExtensionsKt.observeAs(ref, snapshot -> {
            FirebaseJournalEntry firebaseEntry = FirebaseJournalEntry.Companion.fromSnapshot((DataSnapshot) snapshot);
            return firebaseEntry != null ? this.mapper.toJournalEntrySummary(firebaseEntry) : null;
        });
    }

    @Override
    public Single insertItem(String userId, DateTime loggedAt, String text) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        // fromCallable runs the push and write on each subscription, so subscribing twice creates
        // two entries with different keys.
        Single result = Single.fromCallable(() -> {
            // push generates a new child key locally under the user's node, so the key exists
            // before anything is written.
            DatabaseReference ref = DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId).push();
            Intrinsics.checkNotNullExpressionValue(ref, "push(...)");
            FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
            String id = ref.getKey();
            Intrinsics.checkNotNull(id);
            // The push key is also written into the entry body as its id, with no task id.
            ref.setValue(companion.buildEntryMap(id, loggedAt.getMillis(), text, null));
            // The Single emits this key as soon as setValue has been called, without waiting on
            // the write's task.
            String key = ref.getKey();
            Intrinsics.checkNotNull(key);
            return key;
        });
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    @Override
    public Completable completeItem(String userId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        // Only the featured image's storagePath field is targeted, and the entry and its other
        // image metadata stay in place.
        DatabaseReference ref = DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId + "/" + entryId).child("attachments/images/featured/storagePath");
        Intrinsics.checkNotNullExpressionValue(ref, "child(...)");
        // defer holds back removeValue until subscription, and the Flowable round trip only turns
        // the task's Completable back into a Completable.
        Completable result = Completable.defer(() -> io.reactivex.Flowable.fromPublisher(TaskExtensionsKt.toCompletable(ref.removeValue()).toFlowable()).ignoreElements());
        Intrinsics.checkNotNullExpressionValue(result, "defer(...)");
        return result;
    }

    @Override
    public Completable removeItem(String userId, String entryId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        // removeValue is called on subscription and the Completable completes once that call
        // returns, not when the server confirms the delete.
        Completable result = Completable.fromAction(() -> DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId + "/" + entryId).removeValue());
        Intrinsics.checkNotNullExpressionValue(result, "fromAction(...)");
        return result;
    }

    @Override
    public Completable updateItem(String userId, String entryId, DateTime loggedAt, String text) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
        // updateChildren writes only the keys in buildNotesUpdate's map, and other fields of the
        // entry stay as they are.
        Completable result = Completable.fromAction(() -> DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId + "/" + entryId)
                .updateChildren(FirebaseJournalEntry.Companion.buildNotesUpdate(loggedAt.getMillis(), text)));
        Intrinsics.checkNotNullExpressionValue(result, "fromAction(...)");
        return result;
    }

    @Override
    public Completable updateItem(String userId, String entryId, String storagePath) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        // Only storagePath is given; the other two keep their null defaults.
        FirebaseImageMetadata metadata = new FirebaseImageMetadata(storagePath, null, null);
        // setValue replaces the whole featured node, so fields stored there before are replaced by
        // this metadata.
        DatabaseReference ref = DatabaseExtensionsKt.getReference2(this.database, "/journal-entries/" + userId + "/" + entryId).child("attachments/images/featured");
        Intrinsics.checkNotNullExpressionValue(ref, "child(...)");
        // Unlike completeItem, the write starts when updateItem is called, not on subscription,
        // and the returned Completable follows its task.
        Task task = ref.setValue(metadata);
        Intrinsics.checkNotNullExpressionValue(task, "setValue(...)");
        return io.reactivex.Flowable.fromPublisher(TaskExtensionsKt.toCompletable(task).toFlowable()).ignoreElements();
    }

    /**
     * Static accessor that returns the private mapper to code holding a repository reference.
     */
    public static final /* synthetic */ FirebaseJournalEntryMapper access$getMapper$p(JournalEntryFirebaseRepository journalEntryFirebaseRepository) {
        return journalEntryFirebaseRepository.mapper;
    }
}
