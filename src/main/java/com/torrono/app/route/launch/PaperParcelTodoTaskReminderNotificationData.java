package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The three strings must be read in the order they are written: user id, task id, task title. A
 * mismatch shifts values between fields without any error.
 */
abstract class PaperParcelTodoTaskReminderNotificationData {

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<TodoTaskReminderNotificationData>() {

        @Override
        public TodoTaskReminderNotificationData createFromParcel(Parcel $this$createFromParcel) {
            d40.a_2 stringAdapter = e40.d_2.x;
            String userId = ((String) stringAdapter.b($this$createFromParcel));
            String taskId = ((String) stringAdapter.b($this$createFromParcel));
            String taskTitle = ((String) stringAdapter.b($this$createFromParcel));
            return new TodoTaskReminderNotificationData(userId, taskId, taskTitle);
        }

        @Override
        public TodoTaskReminderNotificationData[] newArray(int size) {
            return new TodoTaskReminderNotificationData[size];
        }

    };

    static void writeToParcel(TodoTaskReminderNotificationData $this$writeToParcel, Parcel parcel, int flags) {
        d40.a_2 stringAdapter = e40.d_2.x;
        stringAdapter.a($this$writeToParcel.getUserId(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getTaskId(), parcel, flags);
        stringAdapter.a($this$writeToParcel.getTaskTitle(), parcel, flags);
    }

}
