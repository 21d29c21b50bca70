/*
 * Firebase model of an active subscription. Every property has a default, giving the no-argument
 * constructor Firebase mapping needs, and @Keep retains it under shrinking.
 */
package com.torrono.app.payment.paywall.modal.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseActiveSubscription(
    val id: String = "",
    val interval: String? = null,
    val isHighlighted: Boolean = false,
    val numberOfTrialDays: Int = 0,
    val info: Map<String, FirebaseActiveSubscriptionInfo> = mapOf()
) {

    // Bean-style getter for isHighlighted
    fun getIsHighlighted(): Boolean = isHighlighted
}
