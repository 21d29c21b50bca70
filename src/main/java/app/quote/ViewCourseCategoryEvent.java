/*
 * Analytics event named view_course_category that keeps the language id plus a course category's
 * id and title, reporting them under language_id, course_category_id and course_category_title.
 */
package app.quote;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class ViewCourseCategoryEvent extends Event {

    private final String languageId;
    private final String courseCategoryId;
    private final String courseCategoryTitle;

    public ViewCourseCategoryEvent(String languageId, String courseCategoryId,
            String courseCategoryTitle) {
        super("view_course_category");
        p_2.g(languageId, "languageId");
        p_2.g(courseCategoryId, "courseCategoryId");
        p_2.g(courseCategoryTitle, "courseCategoryTitle");
        this.languageId = languageId;
        this.courseCategoryId = courseCategoryId;
        this.courseCategoryTitle = courseCategoryTitle;
    }

    @Override
    public Map getParams() {
        // All three keys are always put and a new map is made per call, so changes to the returned
        // map never reach this event.
        HashMap map = new HashMap();
        map.put("language_id", this.languageId);
        map.put("course_category_id", this.courseCategoryId);
        map.put("course_category_title", this.courseCategoryTitle);
        return map;
    }
}
