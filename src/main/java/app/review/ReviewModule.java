package app.review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

import nz.p_2;

public final class ReviewModule {
    public final ve.a_2 provideReviewManager(Context context) {
        p_2.g(context, "context");
        // Each call creates a new Play review manager bound to the given context.
        ve.a_2 reviewManager = ReviewManagerFactory.create(context);
        p_2.f(reviewManager, "create(...)");
        return reviewManager;
    }
}
