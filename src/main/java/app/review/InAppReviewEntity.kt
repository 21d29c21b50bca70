/*
 * Records when an in-app review was shown, in epoch milliseconds.
 */
package app.review

data class InAppReviewEntity(
    val id: Int = 0,
    val shownAt: Long
)
