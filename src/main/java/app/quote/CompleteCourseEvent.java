/*
 * Analytics event named complete_course that keeps a course's language id, id and title and
 * reports them under language_id, course_id and course_title.
 */
package app.quote;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class CompleteCourseEvent extends Event {

    private final String languageId;
    private final String courseId;
    private final String courseTitle;

    public CompleteCourseEvent(String languageId, String courseId, String courseTitle) {
        super("complete_course");
        p_2.g(languageId, "languageId");
        p_2.g(courseId, "courseId");
        p_2.g(courseTitle, "courseTitle");
        this.languageId = languageId;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
    }

    @Override
    public Map getParams() {
        // Built fresh on each call; the keys match those of the view_course and complete_lesson
        // events, so course data lines up across them.
        HashMap map = new HashMap();
        map.put("language_id", this.languageId);
        map.put("course_id", this.courseId);
        map.put("course_title", this.courseTitle);
        return map;
    }
}
