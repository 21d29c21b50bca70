/*
 * Reads and writes a user's favorites under /user-content-favorites/<userId> in Firebase Realtime
 * Database. Each add pushes a new child holding a server timestamp, a type tag and the content
 * ids; that push key later becomes FavoriteItem.id through the mapper and is the favoriteId that
 * removeFavorite deletes. The add and remove functions wrap their writes in
 * Completable.fromAction, so nothing is written until the Completable is subscribed.
 */
package favorites

import app.ui.extensions.RxExtensionsKt.extractSuccessValues
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import com.torrono.app.util.extensions.observeAs
import com.google.firebase.database.ServerValue
import io.reactivex.Completable
import io.reactivex.Observable

fun FirebaseDatabase.addBoostFavorite(userId: String, boostId: String, languageId: String) =
        Completable.fromAction {
            writeBoostFavorite(this, userId, boostId, languageId)
        }

private fun writeBoostFavorite(database: FirebaseDatabase, userId: String, boostId: String, languageId: String) {

    // push() creates a fresh unique child key, so adding the same boost twice stores two entries
    // instead of overwriting one.
    val favorites = database
            .getReference2("/user-content-favorites/$userId")
            .push()

    val item = mapOf(
            "createdAt" to ServerValue.TIMESTAMP,
            "type" to "boost",
            "boostId" to boostId,
            "languageId" to languageId
    )

    // The Task returned by setValue is not consumed, so the Completable completes once this call
    // returns.
    favorites.setValue(item)
}

fun FirebaseDatabase.addCourseFavorite(userId: String, courseId: String, languageId: String) =
        Completable.fromAction {
            writeCourseFavorite(this, userId, courseId, languageId)
        }

private fun writeCourseFavorite(database: FirebaseDatabase, userId: String, courseId: String, languageId: String) {

    val favorites = database
            .getReference2("/user-content-favorites/$userId")
            .push()

    val item = mapOf(
            "createdAt" to ServerValue.TIMESTAMP,
            "type" to "course",
            "courseId" to courseId,
            "languageId" to languageId
    )

    favorites.setValue(item)
}

fun FirebaseDatabase.addIxdaLorFavorite(
    userId: String,
    templateId: String,
    languageId: String
) = Completable.fromAction {
    writeIxdaLorFavorite(this, userId, templateId, languageId)
}

private fun writeIxdaLorFavorite(
    database: FirebaseDatabase,
    userId: String,
    templateId: String,
    languageId: String
) {

    val favorites = database
        .getReference2("/user-content-favorites/$userId")
        .push()

    val item = mapOf(
        "createdAt" to ServerValue.TIMESTAMP,
        "type" to "goal-template",
        "templateId" to templateId,
        "languageId" to languageId
    )

    favorites.setValue(item)
}


fun FirebaseDatabase.observeFavorites(userId: String): Observable<List<FavoriteItem>> {
    val query = this
            .getReference2("/user-content-favorites/$userId")

    return query
        .observeAs(FavoriteListMapper::mapSnapshot)
        .let { extractSuccessValues(it) as Observable<List<FavoriteItem>> }
}

fun FirebaseDatabase.removeFavorite(userId: String, favoriteId: String) =
        Completable.fromAction {
            writeRemoveFavorite(this, userId, favoriteId)
        }

private fun writeRemoveFavorite(database: FirebaseDatabase, userId: String, favoriteId: String) {
    // Deletes the single entry whose push key is favoriteId.
    database.getReference2("/user-content-favorites/$userId/$favoriteId").removeValue()
}
