package com.torrono.app.goal.todo.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.common.presentation.adapter.DateTimeAdapter;

import paperparcel.a.e;
import paperparcel.a.f;

final class PaperParcelTodoTask {

  static final paperparcel.a_2<org.joda.time.b_2> todoDateTimeConverter = new
      DateTimeAdapter();

  static final Parcelable.Creator<TodoTask> todoTaskCreator = new Parcelable.Creator<TodoTask>() {
    @Override
    public TodoTask createFromParcel(Parcel source) {
      String id = e.x.b(source);
      org.joda.time.b_2 createdAt = todoDateTimeConverter.b(source);
      String title = e.x.b(source);
      org.joda.time.b_2 checkedInAt = f.a(source, todoDateTimeConverter);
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
   * Keep this order in step with createFromParcel: id, createdAt, title, checkedInAt. checkedInAt
   * goes through f.a with the date converter rather than the converter directly, and must be read
   * the same way.
   */
  static void writeToParcel(TodoTask value, Parcel dest, int flags) {
    e.x.a(value.getId(), dest, flags);
    todoDateTimeConverter.a(value.getCreatedAt(), dest, flags);
    e.x.a(value.getTitle(), dest, flags);
    f.a(value.getCheckedInAt(), dest, flags, todoDateTimeConverter);
  }
}
