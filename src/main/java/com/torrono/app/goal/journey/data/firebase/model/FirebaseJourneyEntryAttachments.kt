/*
 * Holds an entry's images and notes and turns them into a database map. Empty images and null
 * notes are left out, so those keys are never written.
 */
package com.torrono.app.goal.journey.data.firebase.model

import androidx.annotation.Keep

import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseJourneyEntryAttachments(
        val images: Map<String, FirebaseImageMetadata> = mapOf(),
        val notes : String? = null
) {

    fun toMap() : Map<String, Any?> =
            hashMapOf<String, Any?>().apply {
                if (images.isNotEmpty()) {
                    // Keeps each image's key and converts its metadata through its own toMap.
                    put("images", images.mapValues { it.value.toMap() })
                }

                if (notes != null) {
                    put("notes", notes)
                }
            }

}
