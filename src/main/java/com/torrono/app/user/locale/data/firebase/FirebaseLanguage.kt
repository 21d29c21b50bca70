/*
 * Mirrors a language entry stored in Firebase Realtime Database; every field has a default, so
 * Kotlin emits the no-argument constructor that Firebase's mapper needs.
 */
package com.torrono.app.user.locale.data.firebase

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseLanguage(
        val id: String = "",
        val title: String = "",
        val localTitle: String = "",
        val translations: Map<String, Boolean> = mapOf()) {

    companion object {

        fun fromSnapshot(snapshot: DataSnapshot): FirebaseLanguage? {
            // Returns null when the snapshot holds no value.
            return snapshot.getValue(FirebaseLanguage::class.java)
        }
    }
}
