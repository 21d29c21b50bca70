/*
 * Holds one wheel category read from Firebase; defaults permit no-argument construction, and the
 * icon and colour fields may be null.
 */
package com.torrono.app.belrodor.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseWheelCategory(
    val id: String = "",
    val sliceIndex: Int = 0,
    val title: String = "",
    val description: String = "",
    val iconChar: String? = null,
    val color: String? = null,
    val svgIconPath: String? = null
) {
    companion object {
    }
}
