/*
 * Builds analytics events for audio playback and sends them to an EventListener. Each public log
 * method looks up a boost or course by id and language, keeps only the first value the lookup
 * emits, and hands it to a Function1 callback that builds the event and calls onEvent. The
 * callbacks are the inner classes here plus CourseLessonEventSender, LessonEventSender and
 * TapLessonEventSender, which reach this class's private builders and logger through its static
 * accessors. The event goes out when the lookup emits, so it may arrive after the log method has
 * returned.
 */
package app.audio2;

import app.audio.RemoteContent;
import app.audio.TextToSpeechAudioContent;

import app.content.CourseByIdUseCase;
import app.content.MonitorBoostLanguageUseCase;

import app.events.EventListener;

import app.media.PlaybackEndEvent;

import app.ui.extensions.RxExtensionsKt;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AudioMetricsEventLogger {
    private final EventListener eventLogger;
    private final MonitorBoostLanguageUseCase monitorBoost;
    private final CourseByIdUseCase monitorCourse;

    public AudioMetricsEventLogger(EventListener eventLogger, CourseByIdUseCase monitorCourse, MonitorBoostLanguageUseCase monitorBoost) {
        Intrinsics.g(eventLogger, "eventLogger");
        Intrinsics.g(monitorCourse, "monitorCourse");
        Intrinsics.g(monitorBoost, "monitorBoost");
        this.eventLogger = eventLogger;
        this.monitorCourse = monitorCourse;
        this.monitorBoost = monitorBoost;
    }

    /**
     * Static bridges for the callback classes in other files, which cannot call the private
     * builders or read the private eventLogger field directly.
     */
    public static final PlayedBoostAudioEvent boostEvent(AudioMetricsEventLogger $this, Boost it, PlaybackEndEvent event) {
        return $this.buildBoostEvent(it, event);
    }

    public static final PlayedLessonAudioEvent courseEvent(AudioMetricsEventLogger $this, Course course, Lesson lesson, PlaybackEndEvent event) {
        return $this.buildLessonEvent(course, lesson, event);
    }

    public static final EventListener getEventLogger(AudioMetricsEventLogger $this) {
        return $this.eventLogger;
    }

    /**
     * Puts three groups of values into one PlayedBoostAudioEvent: the boost's id, name and
     * language; the audio title, text-to-speech language code and voice gender; and the
     * playback-end figures (end percentage, foreground and background play).
     */
    private final PlayedBoostAudioEvent buildBoostEvent(Boost boost, PlaybackEndEvent event) {
        RemoteContent content = event.getData().getContent();
        if (content instanceof TextToSpeechAudioContent) {
            return new PlayedBoostAudioEvent(
                    boost.getId(),
                    boost.getName(),
                    boost.getLanguageId(),
                    AudioSourceKt.getAudioSourceName(content),
                    content.getTitle(),
                    ((TextToSpeechAudioContent) content).getLanguageCode(),
                    ((TextToSpeechAudioContent) content).getGender(),
                    event.getEndedAtPercentage(),
                    event.getPlayedInForeground(),
                    event.getPlayedInBackground()
            );
        }
        // Only text-to-speech content can be reported; any other RemoteContent type throws here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same as the boost case, but the event carries the course id and name, the lesson id and
     * name, and the course's language id.
     */
    private final PlayedLessonAudioEvent buildLessonEvent(Course course, Lesson lesson, PlaybackEndEvent event) {
        RemoteContent content = event.getData().getContent();
        if (content instanceof TextToSpeechAudioContent) {
            return new PlayedLessonAudioEvent(
                    course.getId(),
                    course.getName(),
                    lesson.getId(),
                    lesson.getName(),
                    course.getLanguageId(),
                    AudioSourceKt.getAudioSourceName(content),
                    content.getTitle(),
                    ((TextToSpeechAudioContent) content).getLanguageCode(),
                    ((TextToSpeechAudioContent) content).getGender(),
                    event.getEndedAtPercentage(),
                    event.getPlayedInForeground(),
                    event.getPlayedInBackground()
            );
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only the first emitted boost is used: take(1) ends the stream after one value, so later
     * updates from the monitor do not log the event again.
     */
    private final void subscribeBoost(String id, String languageId, Function1 body) {
        RxExtensionsKt.mapV1Results(this.monitorBoost.monitorBoostInLanguage(id, languageId))
                .take(1)
                .toSingle()
                .subscribe(value -> invokeBoostCallback(body, value));
    }

    /**
     * The value arrives untyped; the callback's invoke casts it to Boost, so the callback must
     * match the stream's element type.
     */
    private static final void invokeBoostCallback(Function1 tmp0, Object value) {
        Intrinsics.g(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Course counterpart of subscribeBoost; every callback passed here casts the value to Course.
     */
    private final void subscribeCourse(String id, String languageId, Function1 body) {
        this.monitorCourse.getCourseById(id, languageId)
                .take(1)
                .toSingle()
                .subscribe(value -> invokeCourseCallback(body, value));
    }

    private static final void invokeCourseCallback(Function1 tmp0, Object value) {
        Intrinsics.g(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Logs a finished boost playback; the event is built once the boost lookup emits.
     */
    public final void logBoostEvent(String boostId, String languageId, PlaybackEndEvent event) {
        Intrinsics.g(boostId, "boostId");
        Intrinsics.g(languageId, "languageId");
        Intrinsics.g(event, "event");
        subscribeBoost(boostId, languageId, new BoostEventCallback(event));
    }

    /**
     * The lesson is chosen by the playback event's track number, used as an index into the
     * course's lessons.
     */
    public final void logCourseEvent(String courseId, String languageId, PlaybackEndEvent event) {
        Intrinsics.g(courseId, "courseId");
        Intrinsics.g(languageId, "languageId");
        Intrinsics.g(event, "event");
        subscribeCourse(courseId, languageId, new CourseLessonEventSender(event, this));
    }

    /**
     * The lesson is chosen by the given lessonId instead of by track position.
     */
    public final void logLessonEvent(String courseId, String languageId, String lessonId, PlaybackEndEvent event) {
        Intrinsics.g(courseId, "courseId");
        Intrinsics.g(languageId, "languageId");
        Intrinsics.g(lessonId, "lessonId");
        Intrinsics.g(event, "event");
        subscribeCourse(courseId, languageId, new LessonEventSender(lessonId, this, event));
    }

    /**
     * Opening a boost is reported as a TapBoostPlayAudioEvent that carries only the boost's id,
     * name and language.
     */
    public final void logBoostOpened(String boostId, String languageId) {
        Intrinsics.g(boostId, "boostId");
        Intrinsics.g(languageId, "languageId");
        subscribeBoost(boostId, languageId, new BoostOpenedCallback());
    }

    public final void logCourseOpened(String courseId, String languageId) {
        Intrinsics.g(courseId, "courseId");
        Intrinsics.g(languageId, "languageId");
        subscribeCourse(courseId, languageId, new CourseOpenedCallback());
    }

    /**
     * Sends a LessonPlayAudioTapEvent once the course loads and the lesson is found by id.
     */
    public final void logLessonPlayAudioTap(String courseId, String lessonId, String languageId) {
        Intrinsics.g(courseId, "courseId");
        Intrinsics.g(lessonId, "lessonId");
        Intrinsics.g(languageId, "languageId");
        subscribeCourse(courseId, languageId, new TapLessonEventSender(lessonId, this));
    }

    /**
     * Callback for logBoostEvent: it holds the playback-end event until the boost arrives, then
     * builds and sends the played-boost event.
     */
    final class BoostEventCallback extends Lambda implements Function1 {
        final PlaybackEndEvent $event;

        BoostEventCallback(PlaybackEndEvent $event) {
            super(1);
            this.$event = $event;
        }

        public final void onBoost(Boost boost) {
            Intrinsics.g(boost, "boost");
            getEventLogger(AudioMetricsEventLogger.this).onEvent(boostEvent(AudioMetricsEventLogger.this, boost, this.$event));
        }

        /**
         * invoke is the Function1 entry point the subscription calls; it hands the value to the
         * typed handler and returns Unit.
         */
        @Override
        public Object invoke(Object p1) {
            onBoost((Boost) p1);
            return Unit.INSTANCE;
        }
    }

    final class BoostOpenedCallback extends Lambda implements Function1 {
        BoostOpenedCallback() {
            super(1);
        }

        public final void onBoost(Boost boost) {
            Intrinsics.g(boost, "boost");
            getEventLogger(AudioMetricsEventLogger.this).onEvent(new TapBoostPlayAudioEvent(boost.getId(), boost.getName(), boost.getLanguageId()));
        }

        @Override
        public Object invoke(Object p1) {
            onBoost((Boost) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback for logCourseOpened; it sends a TapCoursePlayAudioEvent with the course's id, name
     * and language.
     */
    final class CourseOpenedCallback extends Lambda implements Function1 {
        CourseOpenedCallback() {
            super(1);
        }

        public final void onCourse(Course course) {
            Intrinsics.g(course, "course");
            getEventLogger(AudioMetricsEventLogger.this).onEvent(new TapCoursePlayAudioEvent(course.getId(), course.getName(), course.getLanguageId()));
        }

        @Override
        public Object invoke(Object p1) {
            onCourse((Course) p1);
            return Unit.INSTANCE;
        }
    }
}
