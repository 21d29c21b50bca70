/*
 * Analytics event "tap_lesson_play_audio_button" recording which lesson's play-audio button was
 * tapped. TapLessonEventSender builds it from a loaded course and the lesson found by id.
 */
package app.audio2;

import app.events.Event;

import az.MapsKt;

import java.util.Map;

import nz.Intrinsics;

import zy.TuplesKt;

public final class LessonPlayAudioTapEvent extends Event {

    private final String courseId;
    private final String courseTitle;
    private final String languageId;
    private final String lessonId;
    private final String lessonTitle;

    /**
     * The arguments come in this order: course id, course title, lesson id, lesson title, language
     * id; the superclass is given the event name.
     */
    public LessonPlayAudioTapEvent(String courseId, String courseTitle, String lessonId, String lessonTitle, String languageId) {
        super("tap_lesson_play_audio_button");
        Intrinsics.g(courseId, "courseId");
        Intrinsics.g(courseTitle, "courseTitle");
        Intrinsics.g(lessonId, "lessonId");
        Intrinsics.g(lessonTitle, "lessonTitle");
        Intrinsics.g(languageId, "languageId");
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.lessonId = lessonId;
        this.lessonTitle = lessonTitle;
        this.languageId = languageId;
    }

    /**
     * Pairs every field with its snake_case key, five entries in all; for example, lesson_title
     * maps to lessonTitle.
     */
    @Override
    public Map getParams() {
        return MapsKt.k(
                TuplesKt.to("course_id", courseId),
                TuplesKt.to("course_title", courseTitle),
                TuplesKt.to("lesson_id", lessonId),
                TuplesKt.to("lesson_title", lessonTitle),
                TuplesKt.to("language_id", languageId)
        );
    }
}
