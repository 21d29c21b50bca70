/*
 * Holds one user record read from Firebase Realtime Database; fromSnapshot maps a DataSnapshot
 * onto it by field name.
 */
package com.torrono.app.user.info.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseUser(val id: String = "",
                        val createdAt: Long = 0,
                        val name: String? = "",
                        val email: String? = "",
                        val emailVerified: Boolean? = null,
                        val providerData: Any? = null,
                        val disabled: Boolean? = null,
                        val metadata: Map<String, Any?>? = null) {
    companion object {
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseUser? {
            return snapshot.getValue(FirebaseUser::class.java)
        }
    }
}
