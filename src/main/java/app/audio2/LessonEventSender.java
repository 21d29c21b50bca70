/*
 * Callback for AudioMetricsEventLogger.logLessonEvent. Once the course has loaded, it finds the
 * played lesson by its id and sends a played-lesson event built from the course, that lesson and
 * the stored playback-end event.
 */
package app.audio2;

import app.media.PlaybackEndEvent;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LessonEventSender extends Lambda implements Function1 {
    final AudioMetricsEventLogger $logger;
    final String $lessonId;
    final PlaybackEndEvent $event;

    LessonEventSender(String lessonId, AudioMetricsEventLogger logger, PlaybackEndEvent event) {
        super(1);
        this.$lessonId = lessonId;
        this.$logger = logger;
        this.$event = event;
    }

    public final void onCourse(Course course) {
        Intrinsics.g(course, "course");
        // Unlike CourseLessonEventSender, the lesson is found by id, so the result does not depend
        // on the track's position in the course.
        Lesson lesson = course.findLessonById(this.$lessonId);
        Intrinsics.d(lesson);
        Lesson data = lesson;
        AudioMetricsEventLogger.getEventLogger(this.$logger).onEvent(AudioMetricsEventLogger.courseEvent(this.$logger, course, data, this.$event));
    }

    @Override
    public Object invoke(Object p1) {
        onCourse((Course) p1);
        return Unit.INSTANCE;
    }
}
