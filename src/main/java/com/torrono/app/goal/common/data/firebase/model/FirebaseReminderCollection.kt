/*
 * Groups one-off and repeating reminders in two maps and turns both into one nested map with
 * "single" and "recurring" sections, using each reminder's own toMap.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseReminderCollection(
    val single: HashMap<String, FirebaseSingleReminder> = hashMapOf(),
    val recurring: HashMap<String, FirebaseRecurringReminder> = hashMapOf()
) {

    fun toMap(): Map<String, Any> {
        return HashMap<String, Any>().apply {

            // An empty collection still yields both keys, each holding an empty map.
            put("single", HashMap<String, Any>().apply {
                // Entries are re-keyed by each reminder's id, not the outer map key, so two
                // reminders with the same id leave only the last one visited.
                single.values.forEach { firebaseReminder ->
                    put(firebaseReminder.id, firebaseReminder.toMap())
                }
            })

            put("recurring", HashMap<String, Any>().apply {
                recurring.values.forEach { firebaseReminder ->
                    put(firebaseReminder.id, firebaseReminder.toMap())
                }
            })
        }
    }
}
