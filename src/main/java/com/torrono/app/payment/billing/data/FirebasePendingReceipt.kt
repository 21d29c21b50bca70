/*
 * Holds a pending purchase receipt for Firebase: an ID token, a signed payload, price details and
 * an optional error map. The defaults give each class the no-argument constructor that
 * deserialization needs.
 */
package com.torrono.app.payment.billing.data

import androidx.annotation.Keep

@Keep //Prevents Proguard from stripping away the constructor when minifying build
data class FirebasePendingReceipt(
        val idToken : String = "",
        val receipt: Payload = Payload(),
        val purchaseDetails: Details = Details(),
        val error: Map<String, Any>? = null
){
    @Keep
    data class Payload(
        val data : String = "",
        val signature : String = ""
    )

    @Keep
    data class Details(
        val price: Long = 0,
        val currency: String = ""
    )
}
