/*
 * Firebase model of one wheel assessment, with ratings keyed by string, read from snapshots and
 * written through toMap.
 */
package com.torrono.app.track.life.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue

@Keep
data class FirebaseWheelAssessment(
        val id: String = "",
        val createdAt: Long = 0,
        val ratings: Map<String, Int> = mapOf()) {

    companion object {

        fun fromSnapshot(snapshot: DataSnapshot): FirebaseWheelAssessment? {
            return snapshot.getValue(FirebaseWheelAssessment::class.java)
        }


        fun toMap(id: String, ratings: Map<String, Int>): Map<String, Any> {
            val result = HashMap<String, Any>()
            result["id"] = id
            // TIMESTAMP is a placeholder that the Firebase server replaces with its own time in
            // milliseconds, which reads back into the Long createdAt.
            result["createdAt"] = ServerValue.TIMESTAMP
            result["ratings"] = ratings
            return result
        }
    }
}
