/*
 * Parcelable reminder payload identifying a user's to-do task by id and title. Its serialization
 * is fully delegated to PaperParcel-generated code.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class TodoTaskReminderNotificationData(
    val userId: String,
    val taskId: String,
    val taskTitle: String
) : Parcelable {

    /**
     * The generated writer fixes the field order, and the generated CREATOR must read the fields
     * back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelTodoTaskReminderNotificationData.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = PaperParcelTodoTaskReminderNotificationData.CREATOR
    }
}
