/*
 * Converts wheel assessments between Realtime Database snapshots and plain maps for writing;
 * ratings map string keys to integer scores.
 */
package com.torrono.app.belrodor.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import org.joda.time.DateTime

@Keep
data class FirebaseWheelAssessment(
    val id: String = "",
    val createdAt: Long = 0L,
    val ratings: Map<String, Int> = mapOf()
) {
    companion object {
        /**
         * Stores createdAt as epoch milliseconds so it reads back into the Long field; for
         * example, DateTime(0) gives 0.
         */
        fun toMap(id: String, createdAt: DateTime, ratings: Map<String, Int>): Map<String, Any> {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["createdAt"] = createdAt.millis
            map["ratings"] = ratings
            return map
        }

        /**
         * Leaves the createdAt key out entirely instead of writing zero.
         */
        fun toMapWithoutCreatedAt(id: String, ratings: Map<String, Int>): Map<String, Any> {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["ratings"] = ratings
            return map
        }

        fun fromSnapshot(snapshot: DataSnapshot) =
            snapshot.getValue(FirebaseWheelAssessment::class.java)
    }
}
