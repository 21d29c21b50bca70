package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelTodoTaskReminderNotificationData {

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<TodoTaskReminderNotificationData>() {

        @Override
        public TodoTaskReminderNotificationData createFromParcel(Parcel $this$createFromParcel) {
            paperparcel.TypeAdapter stringAdapter = paperparcel.internal.StaticAdapters.STRING_ADAPTER;
            // The order must match writeToParcel(): user id, task id, title. All three are
            // strings, so a swap passes at runtime and shows up only as wrong values.
            String userId = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String taskId = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            String taskTitle = ((String) stringAdapter.readFromParcel($this$createFromParcel));
            return new TodoTaskReminderNotificationData(userId, taskId, taskTitle);
        }

        @Override
        public TodoTaskReminderNotificationData[] newArray(int size) {
            return new TodoTaskReminderNotificationData[size];
        }

    };

    static void writeToParcel(TodoTaskReminderNotificationData $this$writeToParcel, Parcel parcel, int flags) {
        paperparcel.TypeAdapter stringAdapter = paperparcel.internal.StaticAdapters.STRING_ADAPTER;
        // Keep this in step with createFromParcel whenever fields change.
        stringAdapter.writeToParcel($this$writeToParcel.getUserId(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getTaskId(), parcel, flags);
        stringAdapter.writeToParcel($this$writeToParcel.getTaskTitle(), parcel, flags);
    }

}
