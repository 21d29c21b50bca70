/*
 * Callback for AudioMetricsEventLogger.logCourseEvent. Given the loaded course, it picks the
 * played lesson and sends a played-lesson event through the logger's static accessors.
 */
package app.audio2;

import app.media.PlaybackEndEvent;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CourseLessonEventSender extends Lambda implements Function1 {
    final AudioMetricsEventLogger $logger;
    final PlaybackEndEvent event;

    CourseLessonEventSender(PlaybackEndEvent event, AudioMetricsEventLogger logger) {
        super(1);
        this.event = event;
        this.$logger = logger;
    }

    public final void onCourse(Course course) {
        Intrinsics.g(course, "course");
        // The track number is a position in getLessons(), so track 0 is the first lesson; it must
        // lie within the list's bounds.
        Lesson lesson = course.getLessons().get(this.event.getTrackNumber());
        AudioMetricsEventLogger.getEventLogger(this.$logger).onEvent(AudioMetricsEventLogger.courseEvent(this.$logger, course, lesson, this.event));
    }

    @Override
    public Object invoke(Object p1) {
        onCourse((Course) p1);
        return Unit.INSTANCE;
    }
}
