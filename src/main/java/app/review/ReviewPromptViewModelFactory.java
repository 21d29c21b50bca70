package app.review;

import yy.a_2;

public final class ReviewPromptViewModelFactory implements a_2 {
    private final a_2 repositoryProvider;
    private final a_2 reviewManagerProvider;

    public ReviewPromptViewModelFactory(a_2 repositoryProvider, a_2 reviewManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reviewManagerProvider = reviewManagerProvider;
    }

    public static ReviewPromptViewModelFactory create(a_2 repositoryProvider, a_2 reviewManagerProvider) {
        return new ReviewPromptViewModelFactory(repositoryProvider, reviewManagerProvider);
    }

    /**
     * Builds a new InAppReviewManager on every call; nothing is cached here.
     */
    public static InAppReviewManager newInstance(InAppReviewDao inAppReviewDao, ve.a_2 reviewManager) {
        return new InAppReviewManager(inAppReviewDao, reviewManager);
    }

    @Override  // yy.a_2
    public InAppReviewManager get() {
        // repositoryProvider must yield an InAppReviewDao, or the cast throws ClassCastException.
        return ReviewPromptViewModelFactory.newInstance(((InAppReviewDao)this.repositoryProvider.get()), ((ve.a_2)this.reviewManagerProvider.get()));
    }
}
