/*
 * Turns a favorites snapshot into FavoriteItem values, one per child in snapshot order, choosing
 * the variant from the child's "type" field and using the child key as the item id.
 */
package favorites

import com.google.firebase.database.DataSnapshot

object FavoriteListMapper {

    fun mapSnapshot(snapshot: DataSnapshot): List<FavoriteItem> {
        return snapshot.children.map { child ->

            val id = child.key!!
            // A missing or non-string type, or any missing id field below, makes the cast throw
            // and fails mapping of the whole list.
            val type = child.child("type").value as String

            when (type) {
                "boost" -> {
                    val boostId = child.child("boostId").value as String
                    val languageId = child.child("languageId").value as String

                    FavoriteItem.BoostFavorite(id, boostId, languageId)
                }

                "course" -> {
                    val courseId = child.child("courseId").value as String
                    val languageId = child.child("languageId").value as String

                    FavoriteItem.CourseFavorite(id, courseId, languageId)
                }

                "goal-template" -> {
                    val templateId = child.child("templateId").value as String
                    val languageId = child.child("languageId").value as String

                    FavoriteItem.IxdaLorFavorite(id, templateId, languageId)
                }

                else -> throw IllegalArgumentException("Unexpected content type: $type")
            }
        }
    }
}
