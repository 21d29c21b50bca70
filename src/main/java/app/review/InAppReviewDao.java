/*
 * Storage contract for in-app review records: insert one, read the newest, observe all.
 */
package app.review;

public interface InAppReviewDao {
    void insert(InAppReviewEntity review);

    io.reactivex.Maybe<InAppReviewEntity> findLatest();

    io.reactivex.Flowable observeAll();
}
