/*
 * Parcelable support for GoalTaskReminderData. writeToParcel() writes six strings in a fixed
 * order, and CREATOR reads them back in that order and passes them to the constructor.
 */
package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelGoalTaskReminderData {

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<GoalTaskReminderData>() {

        @Override
        public GoalTaskReminderData createFromParcel(Parcel $this$createFromParcel) {
            paperparcel.TypeAdapter stringAdapter = paperparcel.internal.StaticAdapters.STRING_ADAPTER;
            // The read order must match writeToParcel() exactly: user id, goal id, task id, goal
            // title, task title, image URL. Every field is a string, so a mismatch raises no error
            // and puts values in the wrong fields.
            String userId = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String goalId = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String taskId = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String goalTitle = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String taskTitle = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String goalImageUrl = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            return new GoalTaskReminderData(userId, goalId, taskId, goalTitle, taskTitle, goalImageUrl);
        }

        @Override
        public GoalTaskReminderData[] newArray(int size) {
            return new GoalTaskReminderData[size];
        }

    };

    static void writeToParcel(GoalTaskReminderData $this$writeToParcel, Parcel parcel, int flags) {
        paperparcel.TypeAdapter stringAdapter = paperparcel.internal.StaticAdapters.STRING_ADAPTER;
        // A new field must go in at the same position here and in createFromParcel.
        stringAdapter.writeToParcel($this$writeToParcel.getUserId(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getGoalId(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getTaskId(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getGoalTitle(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getTaskTitle(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getGoalImageUrl(), parcel, flags);
    }

}
