package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep
import app.quote.ContentRef
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

/**
 * A goal as stored under /goals/{userId}/{goalId}, with its tasks keyed by task id.
 */
@Keep
data class FirebaseGoal(
    val id: String = "",
    val createdAt: Long = 0,
    val completedAt: Long? = null,
    val title: String = "",
    val description: String? = null,
    val images: Map<String, FirebaseImageMetadata> = emptyMap(),
    val tasks: Map<String, FirebaseGoalTask> = emptyMap(),
    val taskOrder: List<String>? = null,
    val assignedTo: FirebaseGoalAssignment? = null,
    val origin: FirebaseGoalOrigin? = null
) {

    companion object {

        /** Null when nothing is stored or the data is not a goal; the id is the node's key. */
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseGoal? =
            runCatching { snapshot.getValue(FirebaseGoal::class.java)?.copy(id = snapshot.key!!) }.getOrNull()

        /** A new goal's node, created now by the server's clock. */
        fun toValueMap(
            goalId: String,
            title: String,
            description: String?,
            images: Map<String, FirebaseImageMetadata>,
            tasks: List<FirebaseGoalTask>,
            contentRef: ContentRef?
        ): Map<String, Any?> = hashMapOf<String, Any?>(
            "id" to goalId,
            "createdAt" to ServerValue.TIMESTAMP,
            "updatedAt" to ServerValue.TIMESTAMP,
            "title" to title,
            "description" to description,
            "images" to images.mapValues { it.value.toMap() },
            "tasks" to tasks.associate { it.id to it.toCreationMap() },
            "taskOrder" to tasks.map { it.id }
        ).apply {
            contentRef?.let { put("content", mapOf("id" to it.id, "languageId" to it.languageId)) }
        }

        /** Only the given fields change; null ones are left as stored. */
        fun toUpdateMap(title: String?, description: String?, taskOrder: List<String>?): Map<String, Any> =
            hashMapOf<String, Any>("updatedAt" to ServerValue.TIMESTAMP).apply {
                title?.let { put("title", it) }
                description?.let { put("description", it) }
                taskOrder?.let { put("taskOrder", it) }
            }
    }
}
