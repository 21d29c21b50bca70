/*
 * Builds a favorite toggle for one template and language pair: a lookup for a matching favorite,
 * plus add and remove actions handed to toggleFavoritedContentTask.
 */
package favorites

import com.google.firebase.database.FirebaseDatabase
import app.events.EventListener
import io.reactivex.Single as x_2

class FavoriteToggler(
    private val toggleFavoritedContentTask: FavoriteToggle,
    private val eventLogger: EventListener,
    private val database: FirebaseDatabase
) {
    fun toggleFavorite(templateId: String, languageId: String): x_2<*> {
        val findFavoriteFunction = FindFavoriteFunction(templateId, languageId)
        // Each action logs its event in doOnComplete, so the event fires only after the database
        // write completes, not on error.
        return toggleFavoritedContentTask.toggleFavorite(
            findFavoriteFunction,
            { userId ->
                database.addIxdaLorFavorite(userId, templateId, languageId)
                    .doOnComplete { eventLogger.onEvent(AddIxdaLorFavoriteRequest(templateId, languageId)) }
            },
            { userId, favoriteId ->
                database.removeFavorite(userId, favoriteId)
                    .doOnComplete { eventLogger.onEvent(RemoveIxdaLorFavoriteRequest(templateId, languageId)) }
            }
        )
    }


    private class FindFavoriteFunction(
        val templateId: String,
        val languageId: String
    ) : (List<FavoriteItem>) -> FavoriteItem.IxdaLorFavorite? {
        override fun invoke(favorites: List<FavoriteItem>): FavoriteItem.IxdaLorFavorite? {
            // Only IxdaLorFavorite entries with both ids equal match; the first wins, and none
            // gives null.
            return favorites.asSequence()
                .filterIsInstance<FavoriteItem.IxdaLorFavorite>()
                .firstOrNull { it.templateId == templateId && it.languageId == languageId }
        }
    }
}
