/*
 * Decides which cache write to make for one feedback submission, given a pair of user id and
 * stored feedback. It captures the course, the new feedback (which may be null) and the
 * CourseFeedbackSubmitter, and it reaches the submitter's repository and event logger through
 * static accessors. A null new feedback calls cacheContent. With no stored feedback it calls
 * cacheContentAsync, with different feedback updateCachedContent, and with equal feedback it
 * completes without writing.
 */
package app.content;

import app.events.EventListener;
import app.quote.CourseFeedbackEvent;
import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.Course;
import rx.Completable;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CourseFeedbackMapper extends Lambda<Completable> implements Function1<Pair<String, ContentFeedback>, Completable> {
    final Course $course;
    final ContentFeedback $feedback;
    final CourseFeedbackSubmitter this$0;

    CourseFeedbackMapper(ContentFeedback contentFeedback, CourseFeedbackSubmitter courseFeedbackSubmitter, Course course) {
        super(1);
        this.$feedback = contentFeedback;
        this.this$0 = courseFeedbackSubmitter;
        this.$course = course;
    }

    @Override
    public final Completable invoke(Pair<String, ContentFeedback> it) {
        String userId = it.component1();
        ContentFeedback existingFeedback = it.component2();
        // A null new feedback takes this branch whatever is stored, and no event is logged.
        if (this.$feedback == null) {
            return CourseFeedbackSubmitter.getCourseRepository(this.this$0).cacheContent(userId, this.$course.getLanguageId(), this.$course.getId());
        }
        // the event is logged only when feedback is added or changed
        if (existingFeedback == null) {
            // The event fires in doOnCompleted, only after the write finishes. A failed write
            // posts no event.
            return CourseFeedbackSubmitter.getCourseRepository(this.this$0).cacheContentAsync(userId, this.$course.getLanguageId(), this.$course.getId(), this.$feedback).doOnCompleted(() -> invoke$lambda$0(this.this$0, this.$course, this.$feedback));
        }
        // Example: if the stored and new feedback are equal by equals, the code falls through to
        // Completable.complete, so submitting the same value again makes no write.
        if (!Intrinsics.areEqual(existingFeedback, this.$feedback)) {
            return CourseFeedbackSubmitter.getCourseRepository(this.this$0).updateCachedContent(userId, this.$course.getLanguageId(), this.$course.getId(), this.$feedback).doOnCompleted(() -> invoke$lambda$1(this.this$0, this.$course, this.$feedback));
        }
        return Completable.complete();
    }

    /**
     * This handler and the next one are identical. Each posts a CourseFeedbackEvent carrying the
     * course and the new feedback.
     */
    private static final void invoke$lambda$0(CourseFeedbackSubmitter this$0, Course course, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        EventListener eventLogger = CourseFeedbackSubmitter.getEventLogger(this$0);
        eventLogger.onEvent(new CourseFeedbackEvent(course, contentFeedback));
    }

    private static final void invoke$lambda$1(CourseFeedbackSubmitter this$0, Course course, ContentFeedback contentFeedback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(course, "$course");
        EventListener eventLogger = CourseFeedbackSubmitter.getEventLogger(this$0);
        eventLogger.onEvent(new CourseFeedbackEvent(course, contentFeedback));
    }
}
