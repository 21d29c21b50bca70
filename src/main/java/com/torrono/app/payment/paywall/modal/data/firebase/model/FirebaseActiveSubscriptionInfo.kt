/*
 * Subscription text entry; its defaults allow no-argument construction, and body may be absent.
 */
package com.torrono.app.payment.paywall.modal.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseActiveSubscriptionInfo(
    val title: String = "",
    val description: String = "",
    val body: String? = null
)
