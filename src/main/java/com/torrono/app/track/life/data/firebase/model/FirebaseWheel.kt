/*
 * Firebase model of a wheel, with its title, description and categories keyed by string.
 */
package com.torrono.app.track.life.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseWheel(
        val title: String = "",
        val description: String = "",
        val wheelCategories: Map<String, FirebaseWheelCategory> = mapOf()) {

    companion object {
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseWheel? {
            // Returns null when the snapshot holds no value.
            return snapshot.getValue(FirebaseWheel::class.java)
        }
    }
}
