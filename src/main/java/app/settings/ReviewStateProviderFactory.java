/*
 * Provider that builds a new ReviewStateProvider on every get() from the InAppReviewDao its
 * provider yields. create wraps the provider, and newInstance builds the class directly.
 */
package app.settings;

import app.review.InAppReviewDao;

public final class ReviewStateProviderFactory implements javax.inject.Provider {
    private final javax.inject.Provider inAppReviewDaoProvider;

    public ReviewStateProviderFactory(javax.inject.Provider inAppReviewDaoProvider) {
        this.inAppReviewDaoProvider = inAppReviewDaoProvider;
    }

    public static ReviewStateProviderFactory create(javax.inject.Provider inAppReviewDaoProvider) {
        return new ReviewStateProviderFactory(inAppReviewDaoProvider);
    }

    public static ReviewStateProvider newInstance(InAppReviewDao inAppReviewDao) {
        return new ReviewStateProvider(inAppReviewDao);
    }

    @Override
    public ReviewStateProvider get() {
        return newInstance((InAppReviewDao) this.inAppReviewDaoProvider.get());
    }
}
