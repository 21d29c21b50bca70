/*
 * Reads and writes wheel assessments and wheel definitions in a Firebase Realtime Database and
 * exposes them as RxJava 1 streams. Each read observes a query, keeps only the newest pending
 * snapshot under backpressure, bridges the result to an rx Observable, and maps snapshots to
 * domain objects with the two injected mappers. Writes are wrapped in Single or Completable, so
 * nothing reaches the database until subscription. Every write addresses a path built by the
 * private path helpers from user, wheel and assessment ids. Local Function1 classes do the mapping
 * and reach the mappers through the static accessors.
 */
package app.belrodor.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.belrodor.data.firebase.model.FirebaseWheel;
import com.torrono.app.belrodor.data.firebase.model.FirebaseWheelAssessment;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelAssessment;
import app.belrodor.mapping.WheelAssessmentMapper;
import app.belrodor.mapping.WheelMapper;
import app.observable.ObservableExtensions;
import app.provider.usecase.LifeWheelRepository;
import app.ui.extensions.RxExtensionsKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Completable;
import rx.Observable;
import rx.Single;

import upload.FirebaseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends FirebaseRepository for getReference and getDatabase. User ids are passed into each call,
 * while getUserId always returns the fixed value set in the constructor.
 */
public final class FirebaseWheelAssessmentRepository extends FirebaseRepository implements LifeWheelRepository {

    /**
     * Turns parsed FirebaseWheelAssessment records into WheelAssessment objects and is used by
     * both fetchLifeWheel and observeLifeWheel.
     */
    private final WheelAssessmentMapper wheelAssessmentMapper;

    /**
     * Turns a FirebaseWheel plus its wheel id into a Wheel and is used only by fetchLifeWheelById.
     */
    private final WheelMapper wheelMapper;

    /**
     * Assigned a constant in the constructor and never reassigned; it does not depend on the
     * database or the mappers.
     */
    private final String userId;

    public FirebaseWheelAssessmentRepository(FirebaseDatabase database, WheelMapper wheelMapper, WheelAssessmentMapper wheelAssessmentMapper) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(wheelMapper, "wheelMapper");
        Intrinsics.checkNotNullParameter(wheelAssessmentMapper, "wheelAssessmentMapper");
        this.wheelMapper = wheelMapper;
        this.wheelAssessmentMapper = wheelAssessmentMapper;
        this.userId = "-KRnSRNqjn-H4jC0kLQO";
    }

    @Override // app.provider.usecase.LifeWheelRepository
    public String getUserId() {
        return this.userId;
    }

    @Override
    public Observable fetchLifeWheel(String userId, String wheelId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        // Query on /wheel-assessments/<userId>/<wheelId>, narrowed by g(1) before it is observed;
        // for example, u1 and w1 give /wheel-assessments/u1/w1.
        Query query = getReference(wheelAssessmentsPath(userId, wheelId)).g(1);
        Intrinsics.checkNotNullExpressionValue(query, "limitToLast(...)");
        // BackpressureStrategy.LATEST keeps only the newest pending snapshot when the subscriber
        // is slower than the emissions.
        Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable observable = RxExtensionsKt.toV1Observable2(flowable);
        final class FirstAssessmentMapper extends Lambda implements Function1 {
            FirstAssessmentMapper() {
                super(1);
            }

            /**
             * Returns null instead of failing when either check on the snapshot fails, so
             * subscribers must accept a null item. When both checks pass, only the first child is
             * parsed; if fromSnapshot returns null for it, checkNotNull throws and the stream
             * errors.
             */
            public final WheelAssessment map(DataSnapshot it) {
                if (it.c() && it.j()) {
                    WheelAssessmentMapper wheelAssessmentMapper = getWheelAssessmentMapper(FirebaseWheelAssessmentRepository.this);
                    FirebaseWheelAssessment.Companion companion = FirebaseWheelAssessment.Companion;
                    Iterable children = it.d();
                    Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
                    Object first = CollectionsKt.first(children);
                    Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                    FirebaseWheelAssessment firebaseWheelAssessment = companion.fromSnapshot((DataSnapshot) first);
                    Intrinsics.checkNotNull(firebaseWheelAssessment);
                    return wheelAssessmentMapper.map(firebaseWheelAssessment);
                }
                return null;
            }

            @Override
            public Object invoke(Object object) {
                return map((DataSnapshot) object);
            }
        }
        Function1 function1 = new FirstAssessmentMapper();
        // mapOptionalAssessment adapts the Kotlin Function1 to the rx map callback and casts its
        // result.
        Observable mapped = observable.map(o -> FirebaseWheelAssessmentRepository.mapOptionalAssessment(function1, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable fetchLifeWheelById(String wheelId, String languageId) {
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Observes one wheel node for one language; wheelLanguagePath shows the path layout.
        Flowable flowable = DatabaseExtensionsKt.observe(getReference(wheelLanguagePath(wheelId, languageId))).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable observable = RxExtensionsKt.toV1Observable2(flowable);
        // Shared stateless mapper whose result may be null, so filterNonNull runs before
        // WheelConverter, which asserts a non-null wheel.
        final Function1 snapshotMapper = WheelSnapshotMapper.instance;
        Observable firebaseWheels = observable.map(o -> FirebaseWheelAssessmentRepository.mapWheel(snapshotMapper, o));
        Intrinsics.checkNotNullExpressionValue(firebaseWheels, "map(...)");
        Observable presenterFilterNonNull = ObservableExtensions.filterNonNull(firebaseWheels);
        final class WheelConverter extends Lambda implements Function1 {
            WheelConverter() {
                super(1);
            }

            /**
             * Passes the wheelId captured from fetchLifeWheelById to the mapper together with the
             * parsed wheel.
             */
            public final Wheel map(FirebaseWheel it) {
                WheelMapper wheelMapper = getWheelMapper(FirebaseWheelAssessmentRepository.this);
                String str = wheelId;
                Intrinsics.checkNotNull(it);
                return wheelMapper.map(str, it);
            }

            @Override
            public Object invoke(Object object) {
                return map((FirebaseWheel) object);
            }
        }
        Function1 function1 = new WheelConverter();
        Observable wheels = presenterFilterNonNull.map(o -> FirebaseWheelAssessmentRepository.mapWheelResult(function1, o));
        Intrinsics.checkNotNullExpressionValue(wheels, "map(...)");
        return wheels;
    }

    @Override
    public Single saveLifeWheel(String userId, String wheelId, DateTime createdAt, Map ratings) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        // fromCallable defers pushAssessment until subscription and runs it again on every
        // subscription. The Single emits the returned key, or errors if the call throws.
        Single callable = Single.fromCallable(() -> FirebaseWheelAssessmentRepository.pushAssessment(FirebaseWheelAssessmentRepository.this, userId, wheelId, createdAt, ratings));
        Intrinsics.checkNotNullExpressionValue(callable, "fromCallable(...)");
        return callable;
    }

    @Override
    public Completable deleteLifeWheel(String userId, String wheelId, String assessmentId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // Deferred until subscription and run again on each one; completes when removeAssessment
        // returns and errors if it throws.
        Completable callableAction = Completable.fromAction(() -> FirebaseWheelAssessmentRepository.removeAssessment(FirebaseWheelAssessmentRepository.this, userId, wheelId, assessmentId));
        Intrinsics.checkNotNullExpressionValue(callableAction, "fromAction(...)");
        return callableAction;
    }

    @Override
    public Completable updateLifeWheel(String userId, String wheelId, String assessmentId, Map ratings) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        // Same deferral as deleteLifeWheel; the record map comes from toMapWithoutCreatedAt and
        // targets the single assessment path.
        Completable callableAction = Completable.fromAction(() -> FirebaseWheelAssessmentRepository.writeAssessment(FirebaseWheelAssessmentRepository.this, userId, wheelId, assessmentId, ratings));
        Intrinsics.checkNotNullExpressionValue(callableAction, "fromAction(...)");
        return callableAction;
    }

    @Override
    public Observable observeLifeWheel(String userId, String wheelId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        // The query is built in WheelAssessmentQueriesKt on the same
        // /wheel-assessments/<userId>/<wheelId> path that wheelAssessmentsPath produces.
        Flowable flowable = WheelAssessmentQueriesKt.observeWheelAssessments(getDatabase(), userId, wheelId).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable observable = RxExtensionsKt.toV1Observable2(flowable);
        final class AssessmentListMapper extends Lambda implements Function1 {
            AssessmentListMapper() {
                super(1);
            }

            /**
             * Works in two passes over the children in snapshot order. The first pass parses each
             * child, and any child that fails to parse makes checkNotNull throw and errors the
             * stream. The second pass maps every parsed record. A snapshot with no children yields
             * an empty list.
             */
            public final List map(DataSnapshot it) {
                Iterable children = it.d();
                Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
                // collectionSizeOrDefault uses the child count when children is a Collection and
                // 10 otherwise; the value only presizes the list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (DataSnapshot child : (Iterable<DataSnapshot>) children) {
                    FirebaseWheelAssessment.Companion companion = FirebaseWheelAssessment.Companion;
                    Intrinsics.checkNotNull(child);
                    FirebaseWheelAssessment firebaseWheelAssessment = companion.fromSnapshot(child);
                    Intrinsics.checkNotNull(firebaseWheelAssessment);
                    arrayList.add(firebaseWheelAssessment);
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (FirebaseWheelAssessment assessment : (ArrayList<FirebaseWheelAssessment>) arrayList) {
                    arrayList2.add(getWheelAssessmentMapper(FirebaseWheelAssessmentRepository.this).map(assessment));
                }
                return arrayList2;
            }

            @Override
            public Object invoke(Object object) {
                return map((DataSnapshot) object);
            }
        }
        Function1 function1 = new AssessmentListMapper();
        Observable mapped = observable.map(o -> FirebaseWheelAssessmentRepository.mapAssessments(function1, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private final String wheelPath(String id) {
        return "/wheels/" + id;
    }

    /**
     * Produces /wheels/<languageId>/<wheelId>, because wheelPath receives the languageId and the
     * wheelId is appended after it; for example, wheelId w1 and languageId en give /wheels/en/w1.
     */
    private final String wheelLanguagePath(String wheelId, String languageId) {
        return wheelPath(languageId) + "/" + wheelId;
    }

    private final String wheelAssessmentsPath(String userId, String wheelId) {
        return "/wheel-assessments/" + userId + "/" + wheelId;
    }

    /**
     * Extends wheelAssessmentsPath by the assessment id, so u1, w1 and a1 give
     * /wheel-assessments/u1/w1/a1. Save, update and delete all reach individual records through
     * this path.
     */
    private final String assessmentPath(String userId, String wheelId, String assessmentId) {
        return "/wheel-assessments/" + userId + "/" + wheelId + "/" + assessmentId;
    }

    /**
     * Body of updateLifeWheel's action. The parameter named updatedAt carries the assessment id,
     * which serves both as the last path segment and as the first argument to
     * toMapWithoutCreatedAt.
     */
    private static final void writeAssessment(FirebaseWheelAssessmentRepository this$0, String userId, String wheelId, String updatedAt, Map ratings) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(wheelId, "$wheelId");
        Intrinsics.checkNotNullParameter(updatedAt, "$assessmentId");
        Intrinsics.checkNotNullParameter(ratings, "$ratings");
        this$0.getReference(this$0.assessmentPath(userId, wheelId, updatedAt)).x(FirebaseWheelAssessment.Companion.toMapWithoutCreatedAt(updatedAt, ratings));
    }

    /**
     * This and the three adapters below let a Kotlin Function1 serve as an RxJava 1 map function
     * by casting its untyped result. A result of the wrong type would surface as a
     * ClassCastException in the stream.
     */
    private static final FirebaseWheel mapWheel(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (FirebaseWheel) function1.invoke(obj);
    }

    private static final Wheel mapWheelResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Wheel) function1.invoke(obj);
    }

    private static final WheelAssessment mapOptionalAssessment(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (WheelAssessment) function1.invoke(obj);
    }

    private static final List mapAssessments(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }

    /**
     * Body of deleteLifeWheel's action; it addresses exactly one assessment's path and no sibling
     * assessments.
     */
    private static final void removeAssessment(FirebaseWheelAssessmentRepository instance, String userId, String wheelId, String assessmentId) {
        Intrinsics.checkNotNullParameter(instance, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(wheelId, "$wheelId");
        Intrinsics.checkNotNullParameter(assessmentId, "$assessmentId");
        instance.getReference(instance.assessmentPath(userId, wheelId, assessmentId)).r();
    }

    /**
     * Static accessors that the local mapper classes use to reach the private mapper fields
     * through the outer instance.
     */
    public static final WheelAssessmentMapper getWheelAssessmentMapper(FirebaseWheelAssessmentRepository instance) {
        return instance.wheelAssessmentMapper;
    }

    public static final WheelMapper getWheelMapper(FirebaseWheelAssessmentRepository instance) {
        return instance.wheelMapper;
    }

    /**
     * Body of saveLifeWheel's callable. It derives a child reference under the wheel's assessments
     * path with q() and reads its key, which must not be null. It then sets the priority, writes
     * the record through a path-keyed update map at getDatabase().f(), and returns the key as the
     * new assessment id.
     */
    private static final String pushAssessment(FirebaseWheelAssessmentRepository instance, String userId, String wheelId, DateTime createdAt, Map ratings) {
        Intrinsics.checkNotNullParameter(instance, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(wheelId, "$wheelId");
        Intrinsics.checkNotNullParameter(createdAt, "$createdAt");
        Intrinsics.checkNotNullParameter(ratings, "$ratings");
        DatabaseReference reference = instance.getReference(instance.wheelAssessmentsPath(userId, wheelId)).q();
        Intrinsics.checkNotNullExpressionValue(reference, "push(...)");
        String key = reference.n();
        Intrinsics.checkNotNull(key);
        // Negated timestamp as priority, so newer assessments come first when ordered by priority.
        reference.t(0 - new DateTime(DateTimeZone.UTC).getMillis());
        // The record stores this key and the caller's createdAt, but the priority set above comes
        // from the current UTC time. For example, a save at 2,000 ms gets priority -2,000, while
        // one at 1,000 ms gets -1,000, whatever createdAt each carries.
        Map assessmentMap = FirebaseWheelAssessment.Companion.toMap(key, createdAt, ratings);
        Map childUpdates = new HashMap();
        childUpdates.put(instance.assessmentPath(userId, wheelId, key), assessmentMap);
        instance.getDatabase().f().x(childUpdates);
        return key;
    }
}
