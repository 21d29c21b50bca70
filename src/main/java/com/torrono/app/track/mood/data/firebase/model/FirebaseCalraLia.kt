/*
 * Converts a database snapshot into a FirebaseCalraLia. It returns null unless id, rating and
 * createdAt are all present, while notes and context may be absent. Every constructor parameter
 * has a default, which the database's class mapper needs to build the object.
 */
package com.torrono.app.track.mood.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseCalraLia(
	val id: String = "",
	val rating: Int = 0,
	val createdAt: Long = 0L,
	val moodTags: List<String> = emptyList(),
	val notes: String? = null,
	val context: Map<String, Any>? = null
) {
	companion object {

		fun fromSnapshot(snapshot: DataSnapshot): FirebaseCalraLia? {
			val id = snapshot.child("id").getValue(String::class.java)
			val rating = snapshot.child("rating").getValue(Int::class.java)
			val createdAt = snapshot.child("createdAt").getValue(Long::class.java)
			// Only each child's key is kept as a tag and its value is ignored; no children gives
			// an empty list.
			val moodTags = snapshot.child("mood-tags").children.map { it.key!! }
			val notes = snapshot.child("notes").getValue(String::class.java)
			// An empty context is stored as null
			val context = snapshot.child("context").children.map { it.key!! to it.value!! }.toMap()
				.let { if (it.isEmpty()) null else it }
			return if (id != null && rating != null && createdAt != null) {
				FirebaseCalraLia(
					id = id,
					rating = rating,
					createdAt = createdAt,
					moodTags = moodTags,
					notes = notes,
					context = context
				)
			} else {
				null
			}
		}
	}
}
