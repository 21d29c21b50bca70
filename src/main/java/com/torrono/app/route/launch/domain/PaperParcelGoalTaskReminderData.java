/*
 * Parcels GoalTaskReminderData as six strings in a fixed order: user id, goal id, task id, goal
 * title, task title and goal image URL. createFromParcel reads them back in that order and passes
 * them to the constructor by position.
 */
package com.torrono.app.route.launch.domain;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelGoalTaskReminderData {

  static final Parcelable.Creator<GoalTaskReminderData> goalTaskReminderDataCreator = new
      Parcelable.Creator<GoalTaskReminderData>() {
        @Override
        public GoalTaskReminderData createFromParcel(Parcel source) {
          // Every field is a String, so nothing in the parcel marks which value is which.
          // Reordering here or in writeToParcel would compile and run, but would put, say, the
          // task id into goalId.
          String userId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String goalId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String taskId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String goalTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String taskTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String goalImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new GoalTaskReminderData(userId, goalId, taskId, goalTitle, taskTitle, goalImageUrl);
        }

        @Override
        public GoalTaskReminderData[] newArray(int size) {
          return new GoalTaskReminderData[size];
        }
      };

  private PaperParcelGoalTaskReminderData() {
  }

  /**
   * Any new field must be added at the same position here and in createFromParcel. Otherwise every
   * string after it is read into the wrong field.
   */
  static void writeToParcel(GoalTaskReminderData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUserId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoalId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTaskId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoalTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTaskTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoalImageUrl(), dest, flags);
  }
}
