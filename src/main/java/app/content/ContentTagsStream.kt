/*
 * Streams the tags stored under a language's content-tags node, keeping that node synced locally,
 * and maps each snapshot through ContentTagsMapper.
 */
package app.content

import r4.Resource
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import io.reactivex.Observable

class ContentTagsStream constructor(
	private val database: FirebaseDatabase
) {
	fun observeTags(languageId: String): Observable<Resource> {
		val reference = database.getReference("/content-tags/$languageId")
			.apply { keepSynced(true) }

		return reference
			.observe()
			.map(ContentTagsMapper)
	}
}
