/*
 * Converts a Realtime Database snapshot into a Resource: empty when the node does not exist,
 * otherwise a list of ContentTag built from each child's key and title.
 */
package app.content

import app.common.ResultUtilsKt.emptyResult
import app.common.ResultUtilsKt.success
import r4.Resource
import com.google.firebase.database.DataSnapshot

internal object ContentTagsMapper : (DataSnapshot) -> Resource {

	override fun invoke(snapshot: DataSnapshot) = snapshot.toTags()

	private fun DataSnapshot.toTags(): Resource {
		if (!exists()) return emptyResult()

		val tags = children.map { child ->
			val key = child.key!!
			// This cast throws if a child has no title or a non-string title; the catch is left to
			// whoever consumes the stream.
			val title = child.child("title").value as String

			ContentTag(key, title)
		}

		return success(tags)
	}
}
