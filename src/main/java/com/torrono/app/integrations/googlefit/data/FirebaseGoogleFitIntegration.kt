/*
 * Models a Google Fit integration record stored in Firebase, with defaults on every field so the
 * database can build it with no arguments.
 */
package com.torrono.app.integrations.googlefit.data

import androidx.annotation.Keep
import com.google.firebase.database.ServerValue

@Keep
data class FirebaseGoogleFitIntegration(
        val createdAt:Long = 0,
        val lastSyncedAt:Long? = null,
        val accountName:String = ""
) {

    companion object {
        // createdAt is filled in with the server's timestamp when written
        fun buildFieldMap(accountName:String): Map<String, Any?> {
            // lastSyncedAt is not written, so a newly created record reads back with it null.
            return mapOf(
                        "createdAt" to ServerValue.TIMESTAMP,
                        "accountName" to accountName
                    )
        }
    }

}
