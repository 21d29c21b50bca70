/*
 * javax.inject Provider that builds an InAppReviewManager from an InAppReviewDao provider and a
 * ReviewManager provider. create only wraps the providers. get resolves both on each call and
 * passes them to newInstance, so each get returns a new manager.
 */
package app.review;

import javax.inject.Provider;

public final class ReviewPromptViewModelFactory implements Provider {
    private final Provider repositoryProvider;
    private final Provider reviewManagerProvider;

    public ReviewPromptViewModelFactory(Provider repositoryProvider, Provider reviewManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reviewManagerProvider = reviewManagerProvider;
    }

    public static ReviewPromptViewModelFactory create(Provider repositoryProvider, Provider reviewManagerProvider) {
        return new ReviewPromptViewModelFactory(repositoryProvider, reviewManagerProvider);
    }

    public static InAppReviewManager newInstance(InAppReviewDao inAppReviewDao, com.google.android.play.core.review.ReviewManager reviewManager) {
        return new InAppReviewManager(inAppReviewDao, reviewManager);
    }

    @Override  // javax.inject.Provider
    public InAppReviewManager get() {
        // repositoryProvider must supply an InAppReviewDao and reviewManagerProvider a
        // ReviewManager; any other type fails the cast here.
        return ReviewPromptViewModelFactory.newInstance(((InAppReviewDao)this.repositoryProvider.get()), ((com.google.android.play.core.review.ReviewManager)this.reviewManagerProvider.get()));
    }
}
