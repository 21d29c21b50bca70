/*
 * Wraps in a Single whether the feedback's rating is above 3: a rating of 4 gives true, 3 gives
 * false.
 */
package app.review;

import nz.p_2;

import io.reactivex.Single;

import com.torrono.app.content.domain.model.ContentFeedback;

public final class FeedbackEligibilityChecker {
    public final Single check(ContentFeedback feedback) {
        p_2.g(feedback, "feedback");
        Single result = Single.just(feedback.getRating() > 3);
        p_2.f(result, "just(...)");
        return result;
    }
}
