/*
 * Loads a lesson's content items, attaches goal templates to exercise goals, and returns the items
 * in the lesson's own order. loadGoalsForLesson takes each list the cache emits for the course,
 * lesson and language. AttachTemplatesStep fetches one template per ExerciseGoal and rebuilds the
 * list in input order. SortGoalsByLessonStep then sorts it by position in the lesson's content
 * ids.
 */
package app.content;

import app.content5.ContentCache;
import ixdalor.IxdaLorRepository;

import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.content.domain.model.ExerciseGoal;
import com.torrono.app.content.domain.model.Lesson;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonGoalsUseCase {
    private final ContentCache courseRepository;
    /**
     * Gives templates by exercise id and language.
     */
    private final IxdaLorRepository ixdaLorRepository;

    public LessonGoalsUseCase(
        ContentCache courseRepository,
        IxdaLorRepository ixdaLorRepository
    ) {
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(ixdaLorRepository, "ixdaLorRepository");
        this.courseRepository = courseRepository;
        this.ixdaLorRepository = ixdaLorRepository;
    }

    private static IxdaLorRepository getIxdaLorRepository(LessonGoalsUseCase useCase) {
        return useCase.ixdaLorRepository;
    }

    public final rx.Observable loadGoalsForLesson(String courseId, Lesson lesson, String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(languageId, "languageId");

        // Each emitted list starts a new pass of template loading and sorting.
        rx.Observable contentItems = this.courseRepository.getCachedContent(courseId, lesson.getId(), languageId);
        Function1 attachTemplatesStep = new AttachTemplatesStep(this, languageId);
        // When a newer list arrives, switchMap unsubscribes from unfinished template loading for
        // the older list, so only results for the newest list are emitted.
        rx.Observable itemsWithTemplates = contentItems.switchMap(items -> (rx.Observable) attachTemplatesStep.invoke(items));
        Function1 sortGoalsByLessonStep = new SortGoalsByLessonStep(lesson);
        return itemsWithTemplates.map(items -> (List) sortGoalsByLessonStep.invoke(items));
    }

    /**
     * Sets the template on the item object itself rather than on a copy, so any other holder of
     * that object sees the change.
     */
    private static final class AttachIxdaLorStep extends Lambda implements Function1 {
        private final ContentItem item;

        AttachIxdaLorStep(ContentItem item) {
            super(1);
            this.item = item;
        }

        public final ExerciseGoal attachTemplate(IxdaLor ixdaLor) {
            ((ExerciseGoal) this.item).setIxdaLor(ixdaLor);
            return (ExerciseGoal) this.item;
        }

        public Object invoke(Object object) {
            return this.attachTemplate((IxdaLor) object);
        }
    }

    private static final class AttachTemplatesStep extends Lambda implements Function1 {
        private final LessonGoalsUseCase useCase;
        private final String languageId;

        AttachTemplatesStep(LessonGoalsUseCase useCase, String languageId) {
            super(1);
            this.useCase = useCase;
            this.languageId = languageId;
        }

        public final rx.Observable attachTemplates(List items) {
            Intrinsics.checkNotNull(items);
            Iterable iterable = (Iterable) items;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                ContentItem item = (ContentItem) iterator.next();
                rx.Observable result;
                // Exercise goals get their goal template loaded before they are emitted.
                if (item instanceof ExerciseGoal) {
                    // One template request per exercise goal. A failing request fails the whole
                    // list, not just that item.
                    rx.Single templateSingle = LessonGoalsUseCase.getIxdaLorRepository(this.useCase)
                        .getTemplateOnce(((ExerciseGoal) item).getExerciseId(), this.languageId);
                    Function1 attachIxdaLorStep = new AttachIxdaLorStep(item);
                    result = templateSingle
                        .map(ixdaLor -> (ExerciseGoal) attachIxdaLorStep.invoke(ixdaLor))
                        .toObservable();
                } else {
                    // Items that are not exercise goals are wrapped unchanged so they keep their
                    // place in the sequence.
                    result = rx.Observable.just(item);
                }

                collection.add(result);
            }
            // concat subscribes to the per-item observables one after another, which keeps input
            // order and loads templates in sequence. toList emits one list after all complete, and
            // an empty input gives an empty list.
            return rx.Observable.concat(collection).toList();
        }

        public Object invoke(Object object) {
            return this.attachTemplates((List) object);
        }
    }

    /**
     * Orders items by the index of their id in the lesson's content ids. Items not listed get -1
     * and sort first. For example, ids [x, y] with items y, z, x sort to z, x, y.
     */
    private static final class LessonOrderComparator implements Comparator {
        private final Lesson lesson;

        LessonOrderComparator(Lesson lesson) {
            this.lesson = lesson;
        }

        public final int compare(Object contentItemA, Object contentItemB) {
            // indexOf scans the id list on each comparison.
            Integer indexA = this.lesson.getContentIds().indexOf(((ContentItem) contentItemA).getId());
            Integer indexB = this.lesson.getContentIds().indexOf(((ContentItem) contentItemB).getId());
            return ComparisonsKt.compareValues(indexA, indexB);
        }
    }

    private static final class SortGoalsByLessonStep extends Lambda implements Function1 {
        private final Lesson lesson;

        SortGoalsByLessonStep(Lesson lesson) {
            super(1);
            this.lesson = lesson;
        }

        public final List sortByLessonOrder(List items) {
            Intrinsics.checkNotNull(items);
            Iterable iterable = (Iterable) items;
            // sortedWith returns a new list and is stable, so items with equal indexes, such as
            // several unlisted ones, keep their relative order.
            return CollectionsKt.sortedWith(iterable, new LessonOrderComparator(this.lesson));
        }

        public Object invoke(Object object) {
            return this.sortByLessonOrder((List) object);
        }
    }
}
