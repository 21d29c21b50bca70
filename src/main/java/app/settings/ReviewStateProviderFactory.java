package app.settings;

import app.review.InAppReviewDao;

/**
 * Each get() creates a new ReviewStateProvider from the provided DAO; nothing is cached.
 */
public final class ReviewStateProviderFactory implements yy.a_2 {
    private final yy.a_2 inAppReviewDaoProvider;

    public ReviewStateProviderFactory(yy.a_2 inAppReviewDaoProvider) {
        this.inAppReviewDaoProvider = inAppReviewDaoProvider;
    }

    public static ReviewStateProviderFactory create(yy.a_2 inAppReviewDaoProvider) {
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
