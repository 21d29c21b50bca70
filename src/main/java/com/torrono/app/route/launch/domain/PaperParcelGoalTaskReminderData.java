package com.torrono.app.route.launch.domain;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.e;

final class PaperParcelGoalTaskReminderData {

  static final Parcelable.Creator<GoalTaskReminderData> goalTaskReminderDataCreator = new
      Parcelable.Creator<GoalTaskReminderData>() {
        @Override
        public GoalTaskReminderData createFromParcel(Parcel source) {
          String userId = e.x.b(source);
          String goalId = e.x.b(source);
          String taskId = e.x.b(source);
          String goalTitle = e.x.b(source);
          String taskTitle = e.x.b(source);
          String goalImageUrl = e.x.b(source);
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
   * Six Strings are written in constructor order, and createFromParcel reads them in exactly this
   * order. Because every field has the same type, a mismatch swaps values silently instead of
   * failing.
   */
  static void writeToParcel(GoalTaskReminderData value, Parcel dest, int flags) {
    e.x.a(value.getUserId(), dest, flags);
    e.x.a(value.getGoalId(), dest, flags);
    e.x.a(value.getTaskId(), dest, flags);
    e.x.a(value.getGoalTitle(), dest, flags);
    e.x.a(value.getTaskTitle(), dest, flags);
    e.x.a(value.getGoalImageUrl(), dest, flags);
  }
}
