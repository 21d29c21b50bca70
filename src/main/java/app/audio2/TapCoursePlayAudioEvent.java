/*
 * Analytics event named tap_course_play_audio_button that carries the course id, course title and
 * language id, which getParams reports under course_id, course_title and language_id.
 */
package app.audio2;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class TapCoursePlayAudioEvent extends Event {
    private final String courseId;
    private final String courseTitle;
    private final String languageId;

    /**
     * The event name is fixed in the super call; only these three strings vary.
     */
    public TapCoursePlayAudioEvent(String courseId, String courseTitle, String languageId) {
        super("tap_course_play_audio_button");
        p_2.g(courseId, "courseId");
        p_2.g(courseTitle, "courseTitle");
        p_2.g(languageId, "languageId");
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.languageId = languageId;
    }

    @Override
    public Map getParams() {
        return n0_2.k(s_2.a("course_id", this.courseId), s_2.a("course_title", this.courseTitle), s_2.a("language_id", this.languageId));
    }
}
