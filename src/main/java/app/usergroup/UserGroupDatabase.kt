/*
 * Reads user-group data from a Firebase Realtime Database. It watches the "user-groups-by-user"
 * entry for one user and maps each child through keyIfEnabled, so an enabled child gives its key.
 * It also turns a raw resource-tab map into a ContentFilter, chosen by the map's "type" entry.
 */
package app.usergroup

import app.content2.ContentFilter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import com.torrono.app.util.extensions.observeChildrenAs
import io.reactivex.Observable

/**
 * Firebase-accessors for the user group related database nodes
 */
object UserGroupDatabase {

    /**
     * Observes the list of group ids the user is part of
     * @return An observable with the user group ids
     */
    fun observeUserGroupIds(database: FirebaseDatabase, userId: String): Observable<List<String>> {
        return observeUserGroupIdsForUser(database, userId)
    }

    object SnapshotToKey {
        fun keyIfEnabled(snap: DataSnapshot): String? {
            // Each child value must be a Boolean, or the cast throws. For example, child "g1" set
            // to true yields "g1", and "g2" set to false yields null.
            return if (snap.value as Boolean) {
                snap.key!!
            } else {
                null
            }
        }

    }

    private fun observeUserGroupIdsForUser(
        database: FirebaseDatabase,
        userId: String
    ): Observable<List<String>> {
        val ref = database.getReference2("user-groups-by-user").child(userId)

        return ref.observeChildrenAs { SnapshotToKey.keyIfEnabled(it) }
    }

    fun parseResourceTab(map: Map<String, Any>): ContentFilter {
        // The "type" entry picks the variant. For example, {type: "wheel-filter", wheelId: "w",
        // categoryId: "c"} gives WheelFilter(w, c), while a missing or non-String field makes its
        // cast throw.
        return when (val type = map["type"]) {
            "tag-filter" -> {
                ContentFilter.TagFilter(map["tag"] as String)
            }
            "wheel-filter" -> {
                ContentFilter.WheelFilter(
                    wheelId = map["wheelId"] as String,
                    categoryId = map["categoryId"] as String
                )
            }
            else -> {
                // A map with no "type" entry also lands here, and the message then shows null.
                throw IllegalArgumentException("Unknown resource tab type: $type")
            }
        }
    }
}
