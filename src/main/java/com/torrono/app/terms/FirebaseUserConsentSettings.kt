/*
 * Wraps the terms consent, which stays null when the stored data has no terms entry.
 */
package com.torrono.app.terms

import androidx.annotation.Keep

@Keep
data class FirebaseUserConsentSettings(
    val terms: FirebaseUserConsent? = null
)
