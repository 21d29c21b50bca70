/*
 * Consent record whose two timestamps default to zero and whose consent flag defaults to false.
 */
package com.torrono.app.terms

import androidx.annotation.Keep

@Keep
data class FirebaseUserConsent(
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val hasConsent: Boolean = false
)
