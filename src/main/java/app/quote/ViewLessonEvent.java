/*
 * Analytics event named view_lesson carrying the language, the course id and title and the lesson
 * id and title, under the same five keys as complete_lesson so views and completions of a lesson
 * can be matched.
 */
package app.quote;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class ViewLessonEvent extends Event {

    private final String languageId;
    private final String courseId;
    private final String courseTitle;
    private final String lessonId;
    private final String lessonTitle;

    public ViewLessonEvent(
        String languageId,
        String courseId,
        String courseTitle,
        String lessonId,
        String lessonTitle)
    {
        // The event name is fixed here; every instance is logged as view_lesson whatever its
        // lesson.
        super("view_lesson");
        p_2.g(languageId, "languageId");
        p_2.g(courseId, "courseId");
        p_2.g(courseTitle, "courseTitle");
        p_2.g(lessonId, "lessonId");
        p_2.g(lessonTitle, "lessonTitle");
        this.languageId = languageId;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.lessonId = lessonId;
        this.lessonTitle = lessonTitle;
    }

    @Override
    public Map getParams() {
        // All five keys are put without a condition and a new map is made per call.
        HashMap map = new HashMap();
        map.put("language_id", this.languageId);
        map.put("course_id", this.courseId);
        map.put("course_title", this.courseTitle);
        map.put("lesson_id", this.lessonId);
        map.put("lesson_title", this.lessonTitle);
        return map;
    }
}
