/*
 * Holds the title, description and optional body text for one info entry, and its defaults give it
 * a no-argument constructor.
 */
package com.torrono.app.payment.paywall.data.firebase.model

import android.support.annotation.Keep

@Keep
data class FirebaseActiveSubscriptionInfo(
        val title: String = "",
        val description: String = "",
        val body: String? = null)
