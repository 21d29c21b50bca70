package com.torrono.app.goal.task.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.goal.common.data.firebase.model.FirebaseReminderCollection
import com.torrono.app.goal.task.data.firebase.FirebaseChecklist
import eg.f_2

@Keep
data class FirebaseTodoTask(
        val id: String = "",
        val createdAt: Long = 0,
        val title: String = "",
        val checkedInAt: Long? = null,
        val description: String? = null,
        val checklists: List<FirebaseChecklist> = emptyList(),
        val reminders: FirebaseReminderCollection? = null) {

    /**
     * The map gets only three keys, so checkedInAt, description, checklists and reminders are left
     * out; a createdAt of 5 stays 5.
     */
    fun toMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()

        map["id"] = id
        // An unset creation time is replaced by the server timestamp
        map["createdAt"] = if (createdAt == 0L) f_2.a else createdAt
        map["title"] = title

        return map
    }

    companion object
}
