/*
 * Analytics event named submit_boost_feedback that reports the boost's language id, id and name
 * together with the feedback rating and any comment.
 */
package app.quote;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.ContentFeedback;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class BoostFeedbackEvent extends Event {

    private final Boost boost;
    private final ContentFeedback feedback;

    public BoostFeedbackEvent(Boost boost, ContentFeedback feedback) {
        super("submit_boost_feedback");
        p_2.g(boost, "boost");
        p_2.g(feedback, "feedback");
        this.boost = boost;
        this.feedback = feedback;
    }

    @Override
    public Map getParams() {
        HashMap map = new HashMap();
        map.put("language_id", this.boost.getLanguageId());
        map.put("boost_id", this.boost.getId());
        map.put("boost_title", this.boost.getName());
        map.put("rating", this.feedback.getRating());
        // A null comment leaves the comment key out of the map instead of storing null, so readers
        // must treat a missing key as no comment.
        if (this.feedback.getComment() != null) {
            map.put("comment", this.feedback.getComment());
        }

        return map;
    }
}
