/*
 * Morning counterpart of the evening setting; its defaults give Firebase the no-argument
 * constructor it needs.
 */
package com.torrono.app.settings.notifications.data

import androidx.annotation.Keep
import com.torrono.app.common.data.firebase.time.model.FirebaseTime

@Keep
data class FirebaseMorningNotificationSetting(
    val time: FirebaseTime = FirebaseTime(),
    var isIsDisabled: Boolean = false)
