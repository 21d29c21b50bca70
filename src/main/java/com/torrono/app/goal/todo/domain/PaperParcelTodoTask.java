package com.torrono.app.goal.todo.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.adapter.DateTimeAdapter;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelTodoTask {

  /**
   * Shared by createdAt and checkedInAt, so both times use one encoding.
   */
  static final paperparcel.TypeAdapter<org.joda.time.DateTime> todoDateTimeConverter = new
      DateTimeAdapter();

  static final Parcelable.Creator<TodoTask> todoTaskCreator = new Parcelable.Creator<TodoTask>() {
    @Override
    public TodoTask createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      org.joda.time.DateTime createdAt = todoDateTimeConverter.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read through the nullable helper because writeToParcel writes it with the matching
      // nullable helper. The two calls must stay paired.
      org.joda.time.DateTime checkedInAt = Utils.readNullable(source, todoDateTimeConverter);
      return new TodoTask(id, createdAt, title, checkedInAt);
    }

    @Override
    public TodoTask[] newArray(int size) {
      return new TodoTask[size];
    }
  };

  private PaperParcelTodoTask() {
  }

  /**
   * The order here is the parcel layout: id, createdAt, title, checkedInAt. createFromParcel reads
   * in exactly this order.
   */
  static void writeToParcel(TodoTask value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    todoDateTimeConverter.writeToParcel(value.getCreatedAt(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    Utils.writeNullable(value.getCheckedInAt(), dest, flags, todoDateTimeConverter);
  }
}
