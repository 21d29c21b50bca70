/*
 * Reacts to the end of an audio playback according to where the audio came from. dispatch checks
 * the event's source type: a boost logs a CompleteBoostEvent, a single lesson is marked complete
 * by its id, and a course track is marked complete by its track number. Each branch then forwards
 * the event to AudioMetricsEventLogger. Sources of any other type are ignored.
 */
package app.audio2;

import app.audio.BoostAudioContentSource;
import app.audio.CourseAudioContentSource;
import app.audio.LessonAudioContentSource;
import app.audio.MediaRoot;
import app.audio.RemoteAudioData;

import app.content.CompleteLessonUseCase;

import app.events.EventListener;

import app.media.PlaybackEndEvent;

import app.quote.CompleteBoostEvent;

import nz.Intrinsics;

public final class LessonAudioEventDispatcher {
    private final AudioMetricsEventLogger audioMetricsEventLogger;
    private final EventListener eventLogger;
    private final CompleteLessonUseCase markLessonCompletedUseCase;

    public LessonAudioEventDispatcher(EventListener eventLogger, CompleteLessonUseCase markLessonCompletedUseCase, AudioMetricsEventLogger audioMetricsEventLogger) {
        Intrinsics.g(eventLogger, "eventLogger");
        Intrinsics.g(markLessonCompletedUseCase, "markLessonCompletedUseCase");
        Intrinsics.g(audioMetricsEventLogger, "audioMetricsEventLogger");
        this.eventLogger = eventLogger;
        this.markLessonCompletedUseCase = markLessonCompletedUseCase;
        this.audioMetricsEventLogger = audioMetricsEventLogger;
    }

    /**
     * The completion event takes the language and boost id from the source but the title from the
     * playback data.
     */
    private final void logPlayAnalytics(BoostAudioContentSource event, RemoteAudioData data) {
        this.eventLogger.onEvent(new CompleteBoostEvent(
                event.getLanguageId(),
                event.getBoostId(),
                data.getTitle()
        ));
    }

    /**
     * subscribe() with no handlers starts the completion and drops its result; nothing here waits
     * for it to finish.
     */
    private final void markCompletedByIndex(CourseAudioContentSource event, int trackNumber) {
        this.markLessonCompletedUseCase.completeLessonAtIndex(event.getCourseId(), trackNumber, event.getLanguageId()).subscribe();
    }

    private final void markCompletedById(LessonAudioContentSource event) {
        this.markLessonCompletedUseCase.completeLesson(event.getCourseId(), event.getLessonId(), event.getLanguageId()).subscribe();
    }

    private final void forwardBoostMetrics(BoostAudioContentSource event, PlaybackEndEvent endEvent) {
        this.audioMetricsEventLogger.logBoostEvent(event.getBoostId(), event.getLanguageId(), endEvent);
    }

    private final void forwardCourseMetrics(CourseAudioContentSource event, PlaybackEndEvent endEvent) {
        this.audioMetricsEventLogger.logCourseEvent(event.getCourseId(), event.getLanguageId(), endEvent);
    }

    private final void forwardLessonMetrics(LessonAudioContentSource event, PlaybackEndEvent endEvent) {
        this.audioMetricsEventLogger.logLessonEvent(event.getCourseId(), event.getLessonId(), event.getLanguageId(), endEvent);
    }

    /**
     * The checks run in this order and only the first matching branch runs, so a source matching
     * more than one of these types is handled by the earliest.
     */
    public final void dispatch(PlaybackEndEvent event) {
        Intrinsics.g(event, "event");
        MediaRoot source = event.getData().getSource();
        if (source instanceof BoostAudioContentSource) {
            logPlayAnalytics((BoostAudioContentSource) source, event.getData());
            forwardBoostMetrics((BoostAudioContentSource) source, event);
        } else if (source instanceof LessonAudioContentSource) {
            // A lesson source already names its lesson, so completion goes by lesson id rather
            // than by position.
            markCompletedById((LessonAudioContentSource) source);
            forwardLessonMetrics((LessonAudioContentSource) source, event);
        } else if (source instanceof CourseAudioContentSource) {
            // Here the track number is passed as the lesson index, so track 2 completes the lesson
            // at index 2 of the course.
            markCompletedByIndex((CourseAudioContentSource) source, event.getTrackNumber());
            forwardCourseMetrics((CourseAudioContentSource) source, event);
        }
    }
}
