/*
 * Analytics event named played_lesson_audio that describes one playback of a course lesson's
 * audio: the course and lesson, the audio variant, how far it got and whether it played in the
 * foreground or the background. Every constructor argument is stored unchanged, and getParams
 * reports each of the twelve fields under its snake_case key.
 */
package app.audio2;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class PlayedLessonAudioEvent extends Event {
    private final String audioGender;
    private final String audioLanguageCode;
    private final String audioType;
    private final String audioVersion;
    private final String courseId;
    private final String courseTitle;
    /**
     * Stored and reported as given; this class applies no bounds to the value.
     */
    private final int endPercentage;
    private final String languageId;
    private final String lessonId;
    private final String lessonTitle;
    /**
     * Set independently of playedInForeground; nothing here stops both from being true, or both
     * false.
     */
    private final boolean playedInBackground;
    private final boolean playedInForeground;

    public PlayedLessonAudioEvent(String courseId, String courseTitle, String lessonId, String lessonTitle, String languageId, String audioType, String audioVersion, String audioLanguageCode, String audioGender, int endPercentage, boolean playedInForeground, boolean playedInBackground) {
        super("played_lesson_audio");
        p_2.g(courseId, "courseId");
        p_2.g(courseTitle, "courseTitle");
        p_2.g(lessonId, "lessonId");
        p_2.g(lessonTitle, "lessonTitle");
        p_2.g(languageId, "languageId");
        p_2.g(audioType, "audioType");
        p_2.g(audioVersion, "audioVersion");
        p_2.g(audioLanguageCode, "audioLanguageCode");
        p_2.g(audioGender, "audioGender");
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.lessonId = lessonId;
        this.lessonTitle = lessonTitle;
        this.languageId = languageId;
        this.audioType = audioType;
        this.audioVersion = audioVersion;
        this.audioLanguageCode = audioLanguageCode;
        this.audioGender = audioGender;
        this.endPercentage = endPercentage;
        this.playedInForeground = playedInForeground;
        this.playedInBackground = playedInBackground;
    }

    @Override
    public Map getParams() {
        // Course keys come before lesson keys, followed by the same audio and playback keys as the
        // boost event; the int and booleans are boxed to sit among the strings.
        return n0_2.k(s_2.a("course_id", this.courseId), s_2.a("course_title", this.courseTitle), s_2.a("lesson_id", this.lessonId), s_2.a("lesson_title", this.lessonTitle), s_2.a("language_id", this.languageId), s_2.a("audio_type", this.audioType), s_2.a("audio_version", this.audioVersion), s_2.a("audio_language_code", this.audioLanguageCode), s_2.a("audio_gender", this.audioGender), s_2.a("end_percentage", Integer.valueOf(this.endPercentage)), s_2.a("played_in_foreground", Boolean.valueOf(this.playedInForeground)), s_2.a("played_in_background", Boolean.valueOf(this.playedInBackground)));
    }
}
