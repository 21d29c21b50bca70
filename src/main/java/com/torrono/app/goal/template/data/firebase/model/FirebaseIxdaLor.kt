/*
 * Holds one Firebase Realtime Database record with text, image metadata, task templates,
 * visibility flags and tag maps, and fromSnapshot builds it from a DataSnapshot.
 */
package com.torrono.app.goal.template.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseIxdaLor(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val images: Map<String, FirebaseImageMetadata> = emptyMap(),
        val tasks: List<FirebaseGoalTaskTemplate> = emptyList(),
        val isPublic: Boolean = false,
        val isDraft: Boolean = false,
        val wheelCategories: Map<String, Map<String, Boolean>> = emptyMap(),
        val contentTags: Map<String, Boolean> = emptyMap(),
        val isNumberOfParticipantsPublic: Boolean = false
) {
    // Bean-style getters for the is-prefixed properties
    fun getIsDraft(): Boolean = isDraft

    fun getIsNumberOfParticipantsPublic(): Boolean = isNumberOfParticipantsPublic

    fun getIsPublic(): Boolean = isPublic

    companion object {
        /**
         * Returns null when the snapshot holds no data.
         */
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseIxdaLor? {
            return snapshot.getValue(FirebaseIxdaLor::class.java)
        }
    }
}
