/*
 * Holds Google Fit integration settings as stored in Firebase. toMap builds the write payload,
 * where ServerValue.TIMESTAMP lets the server fill in createdAt.
 */
package com.torrono.app.integrations.googlefit

import androidx.annotation.Keep
import com.google.firebase.database.ServerValue as ServerValues

@Keep
data class FirebaseGoogleFitIntegrationSettings (
    val createdAt: Long = 0,
    val lastSyncedAt: Long? = null,
    val accountName: String = ""
) {
    companion object {
        fun toMap(accountName: String): Map<String, Any> = mapOf(
            "createdAt" to ServerValues.TIMESTAMP,
            "accountName" to accountName
        )
    }
}
