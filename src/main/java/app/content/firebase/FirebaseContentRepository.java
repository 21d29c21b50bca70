/*
 * Reads and writes course categories, lesson content and each user's course feedback in a Firebase
 * Realtime Database, exposing them as RxJava 1 Observables and Completables. Most reads build a
 * path string, get a DatabaseReference from the inherited getReference and observe it through
 * DatabaseExtensionsKt.observe. That stream is turned into a Flowable with LATEST backpressure and
 * then into an RxJava 1 Observable. Each DataSnapshot is then mapped through a Function1 converter
 * that uses the injected mappers. Writes wrap one call on the reference in
 * Completable.fromCallable, so nothing touches the database until subscription. The three mappers
 * are fixed at construction and shared by every converter.
 */
package app.content.firebase;

import app.content.mapper.ContentFeedbackMapper;
import app.content.mapper.CourseCategoryMapper;
import app.content.mapper.LessonContentMapper;
import app.common.ResultUtilsKt;
import app.content4.FirebaseContentLoader;
import r4.Resource;
import app.content5.ContentCache;
import app.observable.ObservableExtensions;
import az.CollectionsKt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.content.data.firebase.model.FirebaseContentFeedback;
import com.torrono.app.content.data.firebase.model.FirebaseCourseCategory;
import com.torrono.app.content.data.firebase.model.FirebaseLessonContent;
import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.CourseCategory;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;
import rx.Completable;
import rx.Observable;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import upload.FirebaseRepository;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Method names come from ContentCache, so read each body for what it touches; for example
 * cacheContent, cacheContentAsync, updateCachedContent and evictContent all work on the user
 * feedback path.
 */
public final class FirebaseContentRepository extends FirebaseRepository implements ContentCache {

    /**
     * Set once in the constructor; the inner converter classes are non-static or local so they can
     * reach these mappers.
     */
    private final CourseCategoryMapper categoryMapper;
    private final LessonContentMapper lessonContentMapper;
    private final ContentFeedbackMapper contentFeedbackMapper;

    public FirebaseContentRepository(
            FirebaseDatabase database,
            CourseCategoryMapper categoryMapper,
            LessonContentMapper lessonContentMapper,
            ContentFeedbackMapper contentFeedbackMapper) {
        // super runs before the null checks below, so a null database reaches the superclass
        // constructor first.
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(categoryMapper, "categoryMapper");
        Intrinsics.checkNotNullParameter(lessonContentMapper, "lessonContentMapper");
        Intrinsics.checkNotNullParameter(contentFeedbackMapper, "contentFeedbackMapper");
        this.categoryMapper = categoryMapper;
        this.lessonContentMapper = lessonContentMapper;
        this.contentFeedbackMapper = contentFeedbackMapper;
    }

    /**
     * Ids are joined without escaping, so a '/' inside an id adds a path level; for example "en"
     * gives "/course-categories/en".
     */
    private final String categoryPath(String languageId) {
        return "/course-categories/" + languageId;
    }

    /**
     * For example "en" and "c1" give "/course-categories/en/c1".
     */
    private final String categoryLanguagePath(String languageId, String categoryId) {
        return categoryPath(languageId) + "/" + categoryId;
    }

    /**
     * Argument order differs from path order, with userId placed last; userId "u1", languageId
     * "en", courseId "c1" give "/user-feedback/courses/en/c1/u1".
     */
    private final String feedbackPath(String userId, String languageId, String courseId) {
        return "/user-feedback/courses/" + languageId + "/" + courseId + "/" + userId;
    }

    /**
     * Parameters come course first, but the path puts language first; courseId "c1", lessonId
     * "l1", languageId "en" give "/course-content/en/c1/l1".
     */
    private final String lessonContentPath(String courseId, String lessonId, String languageId) {
        return "/course-content/" + languageId + "/" + courseId + "/" + lessonId;
    }

    @Override
    public Observable observeCachedContent(String languageId, String categoryId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");

        DatabaseReference reference = getReference(categoryLanguagePath(languageId, categoryId));
        // Passes null as languageId, so the category mapper receives null for the language on this
        // stream.
        return observeCategoryReference(reference, null);
    }

    /**
     * Emits one CourseCategory per change of the node; snapshots the parser turns into null
     * produce no emission.
     */
    private final Observable observeCategoryReference(Query reference, String languageId) {
        // LATEST keeps only the newest snapshot when the subscriber falls behind, so intermediate
        // states can be skipped.
        Flowable flowable = DatabaseExtensionsKt.observe(reference).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable source = RxJavaInterop.toV1Observable(flowable);
        Function1 parser = CategorySnapshotParser.INSTANCE;
        Observable parsed = source.map(o -> toFirebaseCategory(parser, o));
        Intrinsics.checkNotNullExpressionValue(parsed, "map(...)");

        // Required before the converter, whose checkNotNull would otherwise throw on a null
        // category.
        Observable filtered = ObservableExtensions.filterNonNull(parsed);

        // Local class so it can capture both languageId and the categoryMapper field.
        final class CourseCategoryConverter extends Lambda implements Function1 {
            CourseCategoryConverter() {
                super(1);
            }

            public final CourseCategory convert(FirebaseCourseCategory category) {
                Intrinsics.checkNotNull(category);
                return categoryMapper.toCourseCategory(category, languageId);
            }

            @Override
            public Object invoke(Object p1) {
                return convert((FirebaseCourseCategory) p1);
            }
        }

        Function1 converter = new CourseCategoryConverter();
        Observable mapped = filtered.map(o -> toCourseCategory(converter, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * These four helpers apply a Function1 and cast its result, so a converter that returns
     * another type fails with ClassCastException inside map.
     */
    private static final FirebaseCourseCategory toFirebaseCategory(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (FirebaseCourseCategory) tmp0.invoke(p0);
    }

    private static final CourseCategory toCourseCategory(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CourseCategory) tmp0.invoke(p0);
    }

    private static final ContentFeedback toFeedback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ContentFeedback) tmp0.invoke(p0);
    }

    private static final List toLessonContents(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Runs the reference call on the feedback path at subscription; the value it returns is
     * discarded, and only completion or a thrown exception reaches the subscriber.
     */
    @Override
    public Completable cacheContent(String userId,
                                    String languageId,
                                    String courseId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");

        // The callable runs again on every subscription, so each resubscribe repeats the database
        // call.
        Completable completable = Completable.fromCallable(() -> {
            String path = feedbackPath(userId, languageId, courseId);
            return getReference(path).r();
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    /**
     * Writes the map built by newFeedbackMap from the feedback's rating and comment to the same
     * feedback path that cacheContent uses.
     */
    @Override
    public Completable cacheContentAsync(String userId,
                                         String languageId,
                                         String courseId,
                                         ContentFeedback feedback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(feedback, "feedback");

        Completable completable = Completable.fromCallable(() -> {
            String path = feedbackPath(userId, languageId, courseId);
            FirebaseContentFeedback.Companion companion = FirebaseContentFeedback.Companion;
            return getReference(path).v(
                    companion.newFeedbackMap(feedback.getRating(), feedback.getComment())
            );
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    /**
     * Emits course values from FirebaseContentLoader, dropping Resources for which hasValue is
     * false, so requireValue only receives Resources that passed that filter.
     */
    @Override
    public Observable loadCachedContent(String courseId,
                                        String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        // The source goes through a Flowable only to apply LATEST backpressure, matching the other
        // live streams here.
        io.reactivex.Observable courseSource = FirebaseContentLoader.loadCourse(getDatabase(), courseId, languageId)
                .filter(result -> ResultUtilsKt.hasValue((Resource) result)).map(result -> ResultUtilsKt.requireValue((Resource) result));
        Flowable values = courseSource.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(values, "toFlowable(...)");
        return RxJavaInterop.toV1Observable(values);
    }

    /**
     * Despite its name, this observes the user's feedback node and emits a ContentFeedback, or
     * null, on every change.
     */
    @Override
    public Observable evictContent(String userId,
                                   String languageId,
                                   String courseId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");

        DatabaseReference reference = getReference(feedbackPath(userId, languageId, courseId));
        Flowable flowable = DatabaseExtensionsKt.observe(reference).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable source = RxJavaInterop.toV1Observable(flowable);
        Function1 converter = new FeedbackConverter();
        Observable mapped = source.map(o -> toFeedback(converter, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Emits a fresh list of LessonContent each time the lesson node or any of its children
     * changes.
     */
    @Override
    public Observable getCachedContent(String courseId,
                                       String lessonId,
                                       String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        DatabaseReference reference = getReference(lessonContentPath(courseId, lessonId, languageId));
        reference.f(true);
        Flowable flowable = DatabaseExtensionsKt.observe(reference).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable source = RxJavaInterop.toV1Observable(flowable);
        Function1 converter = new LessonContentsConverter();
        Observable mapped = source.map(o -> toLessonContents(converter, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Uses the same feedback path as cacheContentAsync, but builds its map with updateFeedbackMap
     * and calls a different method on the reference.
     */
    @Override
    public Completable updateCachedContent(String userId,
                                           String languageId,
                                           String courseId,
                                           ContentFeedback feedback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(feedback, "feedback");

        Completable completable = Completable.fromCallable(() -> {
            String path = feedbackPath(userId, languageId, courseId);
            FirebaseContentFeedback.Companion companion = FirebaseContentFeedback.Companion;
            return getReference(path).x(
                    companion.updateFeedbackMap(feedback.getRating(), feedback.getComment())
            );
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    /**
     * Stateless singleton shared by all category streams; a null snapshot fails checkNotNull and
     * errors the stream.
     */
    private static final class CategorySnapshotParser extends Lambda implements Function1 {
        public static final CategorySnapshotParser INSTANCE = new CategorySnapshotParser();

        CategorySnapshotParser() {
            super(1);
        }

        public final FirebaseCourseCategory parseCategory(DataSnapshot snapshot) {
            FirebaseCourseCategory.Companion companion = FirebaseCourseCategory.Companion;
            Intrinsics.checkNotNull(snapshot);
            return companion.fromSnapshot(snapshot);
        }

        @Override
        public Object invoke(Object p1) {
            return parseCategory((DataSnapshot) p1);
        }
    }

    /**
     * Returns null in two cases: when snapshot.c() is false, and when fromSnapshot yields nothing.
     * Both emit null downstream.
     */
    private final class FeedbackConverter extends Lambda implements Function1 {
        FeedbackConverter() {
            super(1);
        }

        public final ContentFeedback convert(DataSnapshot snapshot) {
            if (!snapshot.c()) {
                return null;
            }
            FirebaseContentFeedback.Companion companion = FirebaseContentFeedback.Companion;
            Intrinsics.checkNotNull(snapshot);
            FirebaseContentFeedback feedback = companion.fromSnapshot(snapshot);
            if (feedback == null) {
                return null;
            }
            return contentFeedbackMapper.toFeedback(feedback);
        }

        @Override
        public Object invoke(Object p1) {
            return convert((DataSnapshot) p1);
        }
    }

    /**
     * Works in two passes: it parses each child, then maps the parsed items to domain objects. An
     * empty node gives an empty list.
     */
    private final class LessonContentsConverter extends Lambda implements Function1 {
        LessonContentsConverter() {
            super(1);
        }

        public final List convert(DataSnapshot snapshot) {
            // Children are taken in the order the snapshot returns them, and the output list keeps
            // that order.
            Iterable children = snapshot.getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
            ArrayList firebaseContent = new ArrayList();
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                DataSnapshot child = (DataSnapshot) iterator.next();
                Intrinsics.checkNotNull(child);
                FirebaseLessonContent.Companion companion = FirebaseLessonContent.Companion;
                FirebaseLessonContent parsed = companion.fromSnapshot(child);
                // Children that fromSnapshot cannot parse are skipped, so the list can be shorter
                // than the child count; four children with one unparsed give three items.
                if (parsed != null) {
                    firebaseContent.add(parsed);
                }
            }
            // firebaseContent is a Collection, so its real size is used as capacity; 10 applies
            // only to non-collection iterables.
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(firebaseContent, 10));
            Iterator mappedIterator = firebaseContent.iterator();
            while (mappedIterator.hasNext()) {
                FirebaseLessonContent content = (FirebaseLessonContent) mappedIterator.next();
                mapped.add(lessonContentMapper.toLessonContent(content));
            }
            return mapped;
        }

        @Override
        public Object invoke(Object p1) {
            return convert((DataSnapshot) p1);
        }
    }
}
