package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All six fields are strings, so a change in read or write order raises no error. It silently puts
 * values into the wrong fields. Keep createFromParcel and writeToParcel in the same order: user,
 * goal, task, goal title, task title, image URL.
 */
abstract class PaperParcelGoalTaskReminderData {

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<GoalTaskReminderData>() {

        @Override
        public GoalTaskReminderData createFromParcel(Parcel $this$createFromParcel) {
            d40.a_2 stringAdapter = e40.d_2.x;
            String userId = ((String) stringAdapter.b($this$createFromParcel));
            String goalId = ((String) stringAdapter.b($this$createFromParcel));
            String taskId = ((String) stringAdapter.b($this$createFromParcel));
            String goalTitle = ((String) stringAdapter.b($this$createFromParcel));
            String taskTitle = ((String) stringAdapter.b($this$createFromParcel));
            String goalImageUrl = ((String) stringAdapter.b($this$createFromParcel));
            return new GoalTaskReminderData(userId, goalId, taskId, goalTitle, taskTitle, goalImageUrl);
        }

        @Override
        public GoalTaskReminderData[] newArray(int size) {
            return new GoalTaskReminderData[size];
        }

    };

    static void writeToParcel(GoalTaskReminderData $this$writeToParcel, Parcel parcel, int flags) {
        d40.a_2 stringAdapter = e40.d_2.x;
        stringAdapter.a($this$writeToParcel.getUserId(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getGoalId(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getTaskId(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getGoalTitle(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getTaskTitle(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getGoalImageUrl(), parcel, flags);
    }

}
