/*
 * Parcelable reminder payload naming a user, a goal and its task, with their titles and an
 * optional image URL. PaperParcel-generated code handles writing and reading.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

/**
 * All fields except goalImageUrl are non-null, so only the image may be absent after unparcelling.
 */
@PaperParcel
data class GoalTaskReminderData(
    val userId: String,
    val goalId: String,
    val taskId: String,
    val goalTitle: String,
    val taskTitle: String,
    val goalImageUrl: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelGoalTaskReminderData.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Parcelable needs this static CREATOR to rebuild instances from a parcel.
         */
        @JvmField @Suppress("unused")
        val CREATOR = PaperParcelGoalTaskReminderData.CREATOR
    }
}
