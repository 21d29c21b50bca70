/*
 * javax.inject Provider that yields a ReviewManager from a ReviewModule and a Context provider.
 * get fetches the Context on each call and delegates to the static provideReviewManager. That
 * method calls the module, passes the result through a helper and casts it back to ReviewManager.
 */
package app.review;

import android.content.Context;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewManagerFactory implements Provider {
    private final Provider contextProvider;
    private final ReviewModule module;

    public ReviewModule_ProvideReviewManagerFactory(ReviewModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ReviewModule_ProvideReviewManagerFactory create(ReviewModule module, Provider contextProvider) {
        return new ReviewModule_ProvideReviewManagerFactory(module, contextProvider);
    }

    public static com.google.android.play.core.review.ReviewManager provideReviewManager(ReviewModule module, Context context) {
        return (com.google.android.play.core.review.ReviewManager)yw.b_2.c(module.provideReviewManager(context));
    }

    @Override  // javax.inject.Provider
    public com.google.android.play.core.review.ReviewManager get() {
        return ReviewModule_ProvideReviewManagerFactory.provideReviewManager(this.module, ((Context)this.contextProvider.get()));
    }
}
