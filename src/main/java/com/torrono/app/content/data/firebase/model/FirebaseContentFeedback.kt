package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

import com.google.firebase.database.DataSnapshot
import eg.f_2

/**
 * Representation of the Firebase data structure for content feedback.
 */
@Keep
data class FirebaseContentFeedback(
        val createdAt: Long = 0L,
        val lastUpdatedAt: Long = 0L,
        val rating: Int = 0,
        val comment: String? = null
) {

    companion object {

        /**
         * Creates a prepared default value for new content feedback entries.
         */
        fun newFeedbackMap(rating: Int, comment: String?): Map<String, Any?> = hashMapOf<String, Any?>().apply {
            // One value is reused so a new entry starts with createdAt equal to lastUpdatedAt.
            val timestamp = f_2.a
            this["createdAt"] = timestamp
            this["lastUpdatedAt"] = timestamp
            this["rating"] = rating
            // A null comment is left out of a new entry rather than stored.
            comment?.let { this["comment"] = it }
        }

        /**
         * Creates a prepared value for a content feedback update.
         */
        fun updateFeedbackMap(rating: Int, comment: String?): Map<String, Any?> = hashMapOf<String, Any?>().apply {
            // createdAt is absent, so an update never carries it.
            this["lastUpdatedAt"] = f_2.a
            this["rating"] = rating
            // Unlike a new entry, the comment key is always set here, even when null.
            this["comment"] = comment
        }

        /**
         * Tries to parse a raw Firebase object into a [FirebaseContentFeedback] instance.
         */
        fun fromSnapshot(snapshot: DataSnapshot) = snapshot.getValue(FirebaseContentFeedback::class.java)
    }
}
