/*
 * Stores and reads one user's feedback on one boost in one language, under the Firebase Realtime
 * Database node that feedbackPath builds, and exposes each operation as an RxJava 1 type. The save
 * and delete calls are wrapped in Completable.fromCallable, so nothing touches the database until
 * something subscribes. Reads start from database streams that become Flowables keeping only the
 * latest item under backpressure, then RxJava 1 Observables. The injected mapper turns stored
 * feedback records into domain feedback inside observeContent.
 */
package app.content.firebase;

import app.content.mapper.ContentFeedbackMapper;
import app.content4.FirebaseContentLoader;
import app.content5.ContentRepository;
import app.ui.extensions.RxExtensionsKt;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.content.data.firebase.model.FirebaseContentFeedback;
import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import upload.FirebaseRepository;

import io.reactivex.Flowable;

public final class FirebaseContentFeedbackRepository extends FirebaseRepository implements ContentRepository {
    /**
     * Read only by the snapshot mapper in observeContent, through the static accessor below.
     */
    private final ContentFeedbackMapper contentFeedbackMapper;

    public FirebaseContentFeedbackRepository(FirebaseDatabase firebaseDatabase, ContentFeedbackMapper contentFeedbackMapper) {
        super(firebaseDatabase);
        Intrinsics.checkNotNullParameter((Object)firebaseDatabase, (String)"database");
        Intrinsics.checkNotNullParameter((Object)contentFeedbackMapper, (String)"contentFeedbackMapper");
        this.contentFeedbackMapper = contentFeedbackMapper;
    }

    /**
     * Static accessor so the inner mapper in observeContent can read the private mapper field.
     */
    public static final ContentFeedbackMapper access$getContentFeedbackMapper$p(FirebaseContentFeedbackRepository repository) {
        return repository.contentFeedbackMapper;
    }

    /**
     * Puts language first, then boost, then user, although the parameters come user first; for
     * user u1, language en and boost b7 the result is /user-feedback/boosts/en/b7/u1. Empty ids
     * leave empty path segments.
     */
    private final String feedbackPath(String userId, String languageId, String boostId) {
        return "/user-feedback/boosts/" + languageId + '/' + boostId + '/' + userId;
    }

    /**
     * Body of saveContent's callable: writes the map built from the feedback's rating and comment
     * with setValue, replacing whatever the node held, and hands back the resulting Task as the
     * callable's value.
     */
    private static final Object saveFeedbackTask$lambda$0(FirebaseContentFeedbackRepository repository, String userId, String languageId, String boostId, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter((Object)repository, (String)"this$0");
        Intrinsics.checkNotNullParameter((Object)userId, (String)"$userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"$languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"$boostId");
        Intrinsics.checkNotNullParameter((Object)contentFeedback, (String)"$feedback");
        return repository.getReference(repository.feedbackPath(userId, languageId, boostId)).setValue((Object)FirebaseContentFeedback.Companion.newFeedbackMap(contentFeedback.getRating(), contentFeedback.getComment()));
    }

    /**
     * Adapter that lets the RxJava map operator call the Kotlin function and casts its result to
     * feedback, which may be null.
     */
    private static final ContentFeedback loadContent$lambda$4$lambda$2(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
        return (ContentFeedback)function1.invoke(object);
    }

    /**
     * Body of deleteContent's callable; resolves the same feedback path and returns the result of
     * calling r() on that reference.
     */
    private static final Object removeContent$lambda$0(FirebaseContentFeedbackRepository repository, String userId, String languageId, String boostId) {
        Intrinsics.checkNotNullParameter((Object)repository, (String)"this$0");
        Intrinsics.checkNotNullParameter((Object)userId, (String)"$userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"$languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"$boostId");
        return repository.getReference(repository.feedbackPath(userId, languageId, boostId)).r();
    }

    /**
     * Body of saveContentAsync's callable; builds the update map for rating and comment rather
     * than the new-feedback map and passes it to x() on the reference.
     */
    private static final Object saveContentAsync$lambda$0(FirebaseContentFeedbackRepository repository, String userId, String languageId, String boostId, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter((Object)repository, (String)"this$0");
        Intrinsics.checkNotNullParameter((Object)userId, (String)"$userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"$languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"$boostId");
        Intrinsics.checkNotNullParameter((Object)contentFeedback, (String)"$feedback");
        return repository.getReference(repository.feedbackPath(userId, languageId, boostId)).x(FirebaseContentFeedback.Companion.updateFeedbackMap(contentFeedback.getRating(), contentFeedback.getComment()));
    }

    @Override
    public rx.Completable deleteContent(String userId, String languageId, String boostId) {
        // Arguments arrive user, language, boost, the same order feedbackPath expects.
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        FirebaseContentFeedbackRepository repository = this;
        // Deferred: the callable runs again on each subscription, and the Completable finishes
        // once the callable returns, ignoring the object it returns.
        rx.Completable completable = rx.Completable.fromCallable(() -> FirebaseContentFeedbackRepository.removeContent$lambda$0(repository, userId, languageId, boostId));
        Intrinsics.checkNotNullExpressionValue((Object)completable, (String)"fromCallable(...)");
        return completable;
    }

    @Override
    public rx.Observable fetchContent(String boostId, String languageId) {
        // Arguments come boost first and language second here, unlike the other methods; the
        // loading itself is delegated to FirebaseContentLoader with this repository's database.
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        // LATEST keeps only the newest undelivered item when the subscriber lags, so intermediate
        // values can be dropped before the bridge to RxJava 1.
        Flowable flowable = FirebaseContentLoader.loadBoost(this.getDatabase(), boostId, languageId).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue((Object)flowable, (String)"toFlowable(...)");
        return RxExtensionsKt.toV1Observable2(flowable);
    }

    @Override
    public rx.Observable observeContent(String userId, String languageId, String boostId) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        // Listens on the user's own feedback node, with the same LATEST conversion before bridging
        // to RxJava 1.
        Flowable flowable = DatabaseExtensionsKt.observe(this.getReference(this.feedbackPath(userId, languageId, boostId))).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue((Object)flowable, (String)"toFlowable(...)");
        rx.Observable observable = RxExtensionsKt.toV1Observable2(flowable);
        // Maps a snapshot to feedback, or to null when nothing is stored
        final Function1 function1 = new Function1<DataSnapshot, ContentFeedback>(){
            public final ContentFeedback invoke(DataSnapshot dataSnapshot) {
                boolean exists = dataSnapshot.c();
                ContentFeedback contentFeedback = null;
                // A snapshot that fails this check, or a record that fromSnapshot cannot build,
                // both yield null; RxJava 1 lets null through the stream, so subscribers must
                // handle it.
                if (exists) {
                    FirebaseContentFeedback.Companion companion = FirebaseContentFeedback.Companion;
                    Intrinsics.checkNotNull((Object)dataSnapshot);
                    FirebaseContentFeedback firebaseContentFeedback = companion.fromSnapshot(dataSnapshot);
                    if (firebaseContentFeedback != null) {
                        contentFeedback = FirebaseContentFeedbackRepository.access$getContentFeedbackMapper$p(FirebaseContentFeedbackRepository.this).toFeedback(firebaseContentFeedback);
                    }
                }
                return contentFeedback;
            }
        };
        // Every emitted snapshot goes through the function above before reaching subscribers.
        rx.Observable mapped = observable.map(object -> FirebaseContentFeedbackRepository.loadContent$lambda$4$lambda$2(function1, object));
        Intrinsics.checkNotNullExpressionValue((Object)mapped, (String)"map(...)");
        return mapped;
    }

    @Override
    public rx.Completable saveContent(String userId, String languageId, String boostId, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        Intrinsics.checkNotNullParameter((Object)contentFeedback, (String)"feedback");
        FirebaseContentFeedbackRepository repository = this;
        // Each subscription repeats the full overwrite; the Completable does not wait on the
        // returned Task.
        rx.Completable completable = rx.Completable.fromCallable(() -> FirebaseContentFeedbackRepository.saveFeedbackTask$lambda$0(repository, userId, languageId, boostId, contentFeedback));
        Intrinsics.checkNotNullExpressionValue((Object)completable, (String)"fromCallable(...)");
        return completable;
    }

    @Override
    public rx.Completable saveContentAsync(String userId, String languageId, String boostId, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        Intrinsics.checkNotNullParameter((Object)contentFeedback, (String)"feedback");
        FirebaseContentFeedbackRepository repository = this;
        // Same deferral as saveContent but built from the update map and x(), so the two save
        // methods send different maps to the same path.
        rx.Completable completable = rx.Completable.fromCallable(() -> FirebaseContentFeedbackRepository.saveContentAsync$lambda$0(repository, userId, languageId, boostId, contentFeedback));
        Intrinsics.checkNotNullExpressionValue((Object)completable, (String)"fromCallable(...)");
        return completable;
    }
}
