/*
 * Toggles one user's favorite for a boost in a given language by passing FavoriteToggle three
 * lambdas: a finder over the current favorites list, an add action keyed by user id, and a remove
 * action keyed by user id and favorite id.
 */
package favorites

import app.events.EventListener
import com.google.firebase.database.FirebaseDatabase

class BoostFavoriteController(
        private val toggleFavoritedContentTask: FavoriteToggle,
        private val eventLogger: EventListener,
        private val database: FirebaseDatabase
) {
    fun toggleBoostFavorite(boostId: String, languageId: String) =
            toggleFavoritedContentTask.toggleFavorite(
                    {
                        // Both boostId and languageId must match, so the same boost in another
                        // language is a separate favorite; if several entries match, the first one
                        // found is used.
                        it.asSequence().filterIsInstance<FavoriteItem.BoostFavorite>().firstOrNull {
                            it.boostId == boostId && it.languageId == languageId            }
                    },
                    { userId ->
                        database.addBoostFavorite(userId, boostId, languageId).doOnComplete {
                            // doOnComplete logs the event only after the write Completable
                            // completes, not when it errors.
                            eventLogger.onEvent(AddBoostFavoriteRequest(boostId, languageId))
                        }
                    },
                    { userId, favoriteId ->
                        database.removeFavorite(userId, favoriteId).doOnComplete {
                            eventLogger.onEvent(RemoveBoostFavoriteRequest(boostId, languageId))
                        }
                    }
            )
}
