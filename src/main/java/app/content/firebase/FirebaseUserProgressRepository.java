/*
 * Records and watches a user's completed boosts and lessons per language in the Firebase Realtime
 * Database, returning RxJava 2 types. The private path helpers all nest under one root per user
 * and language, so completion writes land exactly where the observers read. Marking an item
 * completed writes a map holding a server timestamp at that item's node, while observing lists the
 * child keys under the parent node through BoostIdsMapper or LessonIdsMapper.
 */
package app.content.firebase;

import app.content5.ContentStreams;
import app.tasks.rx.TaskExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import upload.FirebaseRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class FirebaseUserProgressRepository extends FirebaseRepository implements ContentStreams {
    public FirebaseUserProgressRepository(FirebaseDatabase firebaseDatabase) {
        super(firebaseDatabase);
        Intrinsics.checkNotNullParameter((Object)firebaseDatabase, (String)"database");
    }

    /**
     * Adapter that lets Observable.map call the shared mapper and cast its result to the list of
     * keys.
     */
    private static final List observeCompletedBoosts$lambda$3$lambda$3(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
        Intrinsics.checkNotNullParameter((Object)object, (String)"p0");
        return (List)function1.invoke(object);
    }

    private static final List observeCompletedLessons$lambda$0$lambda$0(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
        Intrinsics.checkNotNullParameter((Object)object, (String)"p0");
        return (List)function1.invoke(object);
    }

    /**
     * Parameters run user, boost, language; for u1, b7 and en the path is
     * /user-progress/u1/en/boosts/b7, one child of the node observeCompletedBoosts reads.
     */
    private final String boostPath(String userId, String boostId, String languageId) {
        return this.userBoostsPath(userId, languageId) + '/' + boostId;
    }

    private final String userBoostsPath(String userId, String languageId) {
        return this.userProgressPath(userId, languageId) + "/boosts";
    }

    /**
     * For user u1, course c2, lesson l3 and language en this gives
     * /user-progress/u1/en/lessons/c2/l3, a child of the course node.
     */
    private final String lessonPath(String userId, String courseId, String lessonId, String languageId) {
        return this.coursePath(userId, courseId, languageId) + '/' + lessonId;
    }

    private final String coursePath(String userId, String courseId, String languageId) {
        return this.userProgressPath(userId, languageId) + "/lessons/" + courseId;
    }

    /**
     * Shared root for every progress path; changing it moves the writes and the observed nodes
     * together.
     */
    private final String userProgressPath(String userId, String languageId) {
        return "/user-progress/" + userId + '/' + languageId;
    }

    @Override
    public Completable markCompleted(String userId, String boostId, String languageId) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)boostId, (String)"boostId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        DatabaseReference databaseReference = this.getReference(this.boostPath(userId, boostId, languageId));
        Map map = new HashMap();
        // ServerValue.TIMESTAMP is a placeholder that the database server replaces with its own
        // time when it applies the write.
        Object object = ServerValue.TIMESTAMP;
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"TIMESTAMP");
        map.put("completedAt", object);
        // setValue runs right away, at call time rather than on subscription, and replaces any
        // data already at the node.
        object = databaseReference.setValue(map);
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"setValue(...)");
        // The returned Completable follows the Task's outcome through the task extension,
        // re-wrapped via a Flowable.
        return Completable.fromPublisher(TaskExtensionsKt.toCompletable((Task)object).toFlowable());
    }

    @Override
    public Completable markLessonCompleted(String userId, String courseId, String lessonId, String languageId) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)courseId, (String)"courseId");
        Intrinsics.checkNotNullParameter((Object)lessonId, (String)"lessonId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        // Same write as markCompleted but at the lesson node under its course; this write also
        // starts at call time.
        DatabaseReference databaseReference = this.getReference(this.lessonPath(userId, courseId, lessonId, languageId));
        Map map = new HashMap();
        Object object = ServerValue.TIMESTAMP;
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"TIMESTAMP");
        map.put("completedAt", object);
        object = databaseReference.setValue(map);
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"setValue(...)");
        return Completable.fromPublisher(TaskExtensionsKt.toCompletable((Task)object).toFlowable());
    }

    @Override
    public Observable observeCompletedBoosts(String userId, String languageId) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        // Emits the child keys under the boosts node, the boost ids, for each snapshot; an empty
        // node gives an empty list.
        Observable observable = DatabaseExtensionsKt.observe(this.getReference(this.userBoostsPath(userId, languageId)));
        Function1 function1 = BoostIdsMapper.INSTANCE;
        observable = observable.map(object -> FirebaseUserProgressRepository.observeCompletedBoosts$lambda$3$lambda$3(function1, object));
        Intrinsics.checkNotNullExpressionValue((Object)observable, (String)"map(...)");
        return observable;
    }

    @Override
    public Observable observeCompletedLessons(String userId, String courseId, String languageId) {
        Intrinsics.checkNotNullParameter((Object)userId, (String)"userId");
        Intrinsics.checkNotNullParameter((Object)courseId, (String)"courseId");
        Intrinsics.checkNotNullParameter((Object)languageId, (String)"languageId");
        // Reads the course node, so the list holds lesson ids of that one course only.
        Observable observable = DatabaseExtensionsKt.observe(this.getReference(this.coursePath(userId, courseId, languageId)));
        Function1 function1 = LessonIdsMapper.INSTANCE;
        observable = observable.map(object -> FirebaseUserProgressRepository.observeCompletedLessons$lambda$0$lambda$0(function1, object));
        Intrinsics.checkNotNullExpressionValue((Object)observable, (String)"map(...)");
        return observable;
    }
}
