/*
 * Groups the morning and evening reminder settings so Firebase can read both from one snapshot.
 */
package com.torrono.app.settings.notifications.data

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseNotificationsSetting(
    val morning: FirebaseMorningNotificationSetting = FirebaseMorningNotificationSetting(),
    val evening: FirebaseEveningNotificationSetting = FirebaseEveningNotificationSetting()) {

  companion object {
    /**
     * Returns null when the snapshot holds no value; children missing from the data keep their
     * constructor defaults.
     */
    fun fromSnapshot(snapshot: DataSnapshot): FirebaseNotificationsSetting? {
      return snapshot.getValue(FirebaseNotificationsSetting::class.java)
    }
  }
}
