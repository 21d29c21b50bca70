/*
 * Holds image storage metadata; toMap always writes storagePath, even when null, adds servingUrl
 * only when it is non-null, and never includes downloadUrl.
 */
package com.torrono.app.image.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseImageMetadata(
    val storagePath: String? = null,
    val servingUrl: String? = null,
    val downloadUrl: String? = null
) {
    fun toMap(): Map<String, Any?> = hashMapOf<String, Any?>(
        "storagePath" to storagePath
    ).apply {
        servingUrl?.let {
            put("servingUrl", it)
        }
    }

    companion object
}
