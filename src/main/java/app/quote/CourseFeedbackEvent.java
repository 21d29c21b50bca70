/*
 * Analytics event named submit_course_feedback that reports the course's language id, id and name
 * along with the feedback rating and any comment.
 */
package app.quote;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.ContentFeedback;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class CourseFeedbackEvent extends Event {

    private final Course course;
    private final ContentFeedback feedback;

    public CourseFeedbackEvent(Course course, ContentFeedback feedback) {
        super("submit_course_feedback");
        p_2.g(course, "course");
        p_2.g(feedback, "feedback");
        this.course = course;
        this.feedback = feedback;
    }

    @Override
    public Map getParams() {
        HashMap map = new HashMap();
        map.put("language_id", this.course.getLanguageId());
        map.put("course_id", this.course.getId());
        map.put("course_title", this.course.getName());
        map.put("rating", this.feedback.getRating());
        // Without a comment the key is left out rather than set to null, the same rule
        // BoostFeedbackEvent follows, so readers must treat a missing key as no comment.
        if (this.feedback.getComment() != null) {
            map.put("comment", this.feedback.getComment());
        }

        return map;
    }
}
