package app.review;

import nz.p_2;

import ux.x_2;

import com.torrono.app.content.domain.model.ContentFeedback;

public final class FeedbackEligibilityChecker {
    public final x_2 check(ContentFeedback feedback) {
        p_2.g(feedback, "feedback");
        // Only ratings of 4 or more qualify; a rating of 3 yields false.
        x_2 result = x_2.r(feedback.getRating() > 3);
        p_2.f(result, "just(...)");
        return result;
    }
}
