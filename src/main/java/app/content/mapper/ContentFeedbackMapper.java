/*
 * Copies the rating and comment of a stored content feedback record into a ContentFeedback domain
 * object.
 */
package app.content.mapper;

import com.torrono.app.content.data.firebase.model.FirebaseContentFeedback;
import com.torrono.app.content.domain.model.ContentFeedback;

import nz.p_2;

public final class ContentFeedbackMapper {
    public final ContentFeedback toFeedback(FirebaseContentFeedback feedback) {
        p_2.g(feedback, "feedback");
        return new ContentFeedback(feedback.getRating(), feedback.getComment());
    }
}
