/*
 * Holds one subscription offer's interval, highlight flag, trial length and a map of
 * FirebaseActiveSubscriptionInfo entries.
 */
package com.torrono.app.payment.paywall.data.firebase.model

import android.support.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
@Keep
data class FirebaseActiveSubscription(
        val id: String = "",
        val interval: String? = null,
        val isHighlighted: Boolean = false,
        val numberOfTrialDays: Int = 0,
        val info: Map<String, FirebaseActiveSubscriptionInfo> = emptyMap()
) {
    // Bean-style getter exposed next to isHighlighted()
    fun getIsHighlighted(): Boolean = isHighlighted
}
