/*
 * Per-user read history for courses and boosts; fromSnapshot deserializes a snapshot and returns
 * null when it holds no data.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseUserHistory(var courses: Map<String, FirebaseUserContentHistory> = emptyMap(), var boosts: Map<String, FirebaseUserContentHistory> = emptyMap()) {
    companion object {
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseUserHistory? = snapshot.getValue(FirebaseUserHistory::class.java)
    }
}
