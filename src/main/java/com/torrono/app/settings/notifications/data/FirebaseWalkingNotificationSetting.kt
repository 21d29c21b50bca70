/*
 * Holds the walking notification setting as read from Firebase; isIsDisabled defaults to false.
 */
package com.torrono.app.settings.notifications.data

import androidx.annotation.Keep

@Keep
data class FirebaseWalkingNotificationSetting(var isIsDisabled: Boolean = false)
