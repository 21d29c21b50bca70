/*
 * Evening reminder setting stored in Firebase: a time plus a disabled flag, with every field
 * defaulted.
 */
package com.torrono.app.settings.notifications.data

import androidx.annotation.Keep
import com.torrono.app.common.data.firebase.time.model.FirebaseTime

@Keep
data class FirebaseEveningNotificationSetting(
    val time: FirebaseTime = FirebaseTime(),
    var isIsDisabled: Boolean = false)
