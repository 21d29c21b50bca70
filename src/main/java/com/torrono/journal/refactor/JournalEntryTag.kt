/*
 * A tag is a title plus an optional image, either a local resource or a remote URL.
 */
package com.torrono.journal.refactor

data class JournalEntryTag(
    val title: String,
    val image: TagImage? = null
) {

  sealed class TagImage {
    data class LocalResource(val resourceId: Int)  : TagImage()
    data class RemoteUrl(val imageUrl: String)  : TagImage()
  }

}
