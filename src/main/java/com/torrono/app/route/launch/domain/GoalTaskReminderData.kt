/*
 * Holds the user, goal and task IDs and titles for a goal task reminder, parceled by the
 * PaperParcel-generated PaperParcelGoalTaskReminderData class.
 */
package com.torrono.app.route.launch.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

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
        PaperParcelGoalTaskReminderData.writeToParcel(this, dest, flags);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild instances from a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<GoalTaskReminderData> = PaperParcelGoalTaskReminderData.goalTaskReminderDataCreator
    }

}
