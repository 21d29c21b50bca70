/*
 * Builds the favorite toggle for a course in one language by giving FavoriteToggle a lookup of the
 * existing matching entry plus add and remove actions that write to Firebase and then report an
 * event.
 */
package favorites

import app.events.EventListener
import com.google.firebase.database.FirebaseDatabase

class CourseFavoriteController(
        private val toggleFavoritedContentTask: FavoriteToggle,
        private val eventLogger: EventListener,
        private val database: FirebaseDatabase
) {
    fun toggleCourseFavorite(courseId: String, languageId: String) =
            toggleFavoritedContentTask.toggleFavorite(
                    {
                        // Only CourseFavorite entries with the same courseId and languageId count,
                        // so other languages of the course stay independent; with duplicates the
                        // first match wins.
                        it.asSequence().filterIsInstance<FavoriteItem.CourseFavorite>().firstOrNull {
                            it.courseId == courseId && it.languageId == languageId            }
                    },
                    { userId ->
                        database.addCourseFavorite(userId, courseId, languageId).doOnComplete {
                            eventLogger.onEvent(AddCourseFavoriteRequest(courseId, languageId))
                        }
                    },
                    { userId, favoriteId ->
                        database.removeFavorite(userId, favoriteId).doOnComplete {
                            // The removal targets the stored entry by its favoriteId, while the
                            // event still carries the course and language ids.
                            eventLogger.onEvent(RemoveCourseFavoriteRequest(courseId, languageId))
                        }
                    }
            )
}
