/*
 * Turns the stored in-app reviews into a stream of settings card results by mapping each list the
 * DAO emits through ReviewStateMapper.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import nz.p_2;

import app.review.InAppReviewDao;

import io.reactivex.Observable;

public final class ReviewStateProvider {
    private final InAppReviewDao inAppReviewDao;

    public ReviewStateProvider(InAppReviewDao inAppReviewDao) {
        p_2.g(inAppReviewDao, "inAppReviewDao");
        this.inAppReviewDao = inAppReviewDao;
    }

    /**
     * Casts the mapper's Object result to r4.Resource so map can emit it; the value is never null
     * because RxJava does not deliver null items.
     */
    private static final r4.Resource applyMapper(Function1 mapper, Object value) {
        p_2.g(mapper, "$tmp0");
        p_2.g(value, "p0");
        return (r4.Resource) mapper.invoke(value);
    }

    /**
     * Emits one r4.Resource per review-list emission: the SignOut card when the list is empty,
     * otherwise emptyResult.
     */
    public final Observable observeInAppReviewState() {
        Observable reviews = this.inAppReviewDao.observeAll().toObservable();
        Function1 mapper = ReviewStateMapper.INSTANCE;
        Observable reviewState = reviews.map(value -> applyMapper(mapper, value));
        p_2.f(reviewState, "map(...)");
        return reviewState;
    }
}
