/*
 * Callback for AudioMetricsEventLogger.logLessonPlayAudioTap. Once the course has loaded, it finds
 * the tapped lesson by id and sends a LessonPlayAudioTapEvent.
 */
package app.audio2;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TapLessonEventSender extends Lambda implements Function1 {
    final AudioMetricsEventLogger $logger;
    final String $lessonId;

    TapLessonEventSender(String lessonId, AudioMetricsEventLogger logger) {
        super(1);
        this.$lessonId = lessonId;
        this.$logger = logger;
    }

    public final void onCourse(Course course) {
        Intrinsics.g(course, "course");
        Lesson lesson = course.findLessonById(this.$lessonId);
        Intrinsics.d(lesson);
        Lesson data = lesson;
        // The course supplies its id, name and language; the lesson found by id supplies its own
        // id and name.
        AudioMetricsEventLogger.getEventLogger(this.$logger).onEvent(new LessonPlayAudioTapEvent(course.getId(), course.getName(), data.getId(), data.getName(), course.getLanguageId()));
    }

    @Override
    public Object invoke(Object p1) {
        // The subscription delivers an untyped value, so it is cast to Course here.
        onCourse((Course) p1);
        return Unit.INSTANCE;
    }
}
