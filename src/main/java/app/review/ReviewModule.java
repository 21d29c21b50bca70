/*
 * Supplies the Play Core ReviewManager by creating it from the given Context through
 * ReviewManagerFactory.
 */
package app.review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

import nz.p_2;

public final class ReviewModule {
    public final com.google.android.play.core.review.ReviewManager provideReviewManager(Context context) {
        p_2.g(context, "context");
        com.google.android.play.core.review.ReviewManager reviewManager = ReviewManagerFactory.create(context);
        p_2.f(reviewManager, "create(...)");
        return reviewManager;
    }
}
