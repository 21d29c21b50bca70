/*
 * Models one stored favorite as three variants; id holds the database child key of the entry, and
 * each variant adds its content id and a languageId.
 */
package favorites

sealed class FavoriteItem {
    abstract val id: String

    data class BoostFavorite(
        override val id: String,
        val boostId: String,
        val languageId: String
    ) : FavoriteItem()

    data class CourseFavorite(
        override val id: String,
        val courseId: String,
        val languageId: String
    )  : FavoriteItem()

    data class IxdaLorFavorite(
        override val id: String,
        val templateId: String,
        val languageId: String
    ) : FavoriteItem()
}
