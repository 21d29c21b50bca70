/*
 * Holds a journal entry's image metadata and notes, and flattens them into a map, converting each
 * image through its own toMap.
 */
package com.torrono.app.journal.data.firebase

import androidx.annotation.Keep
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseJournalEntryAttachments(
    val images: Map<String, FirebaseImageMetadata> = emptyMap(),
    val notes: String? = null
) {
    fun toMap(): Map<String, Any?> {
        val payload: MutableMap<String, Any?> = HashMap()
        // Empty images and null notes are left out, so an empty attachment gives an empty map.
        if (images.isNotEmpty()) {
            payload["images"] = images.mapValues { it.value.toMap() }
        }
        if (notes != null) {
            payload["notes"] = notes
        }
        return payload
    }
}
