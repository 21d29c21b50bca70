/*
 * Holds a user id, goal id and image metadata map; all defaults give the no-argument constructor
 * Firebase deserialization needs.
 */
package com.torrono.app.job.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseImageDeletedJob(
    val userId: String = "",
    val goalId: String = "",
    val images: Map<String, FirebaseImageMetadata> = emptyMap()
)
