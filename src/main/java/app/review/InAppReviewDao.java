package app.review;

/**
 * Storage for records of when the review prompt was shown.
 */
public interface InAppReviewDao {
    void insert(InAppReviewEntity review);

    ux.l_2 findLatest();

    ux.h_2 observeAll();
}
