/*
 * Carries two enrollment flags; their false defaults allow no-argument construction.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseCourseEnrollment(
    var isEnabled: Boolean = false,
    val clientCanEnroll: Boolean = false
) {
    /**
     * Exposes isEnabled through an explicit getter and setter pair.
     */
    fun getIsEnabled(): Boolean = isEnabled

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }
}
