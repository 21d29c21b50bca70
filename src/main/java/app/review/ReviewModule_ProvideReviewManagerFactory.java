package app.review;

import android.content.Context;

import yy.a_2;

public final class ReviewModule_ProvideReviewManagerFactory implements a_2 {
    private final a_2 contextProvider;
    private final ReviewModule module;

    public ReviewModule_ProvideReviewManagerFactory(ReviewModule module, a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ReviewModule_ProvideReviewManagerFactory create(ReviewModule module, a_2 contextProvider) {
        return new ReviewModule_ProvideReviewManagerFactory(module, contextProvider);
    }

    /**
     * The context is fetched from its provider again on each get() and handed to the module.
     */
    public static ve.a_2 provideReviewManager(ReviewModule module, Context context) {
        return (ve.a_2)yw.b_2.c(module.provideReviewManager(context));
    }

    @Override  // yy.a_2
    public ve.a_2 get() {
        return ReviewModule_ProvideReviewManagerFactory.provideReviewManager(this.module, ((Context)this.contextProvider.get()));
    }
}
