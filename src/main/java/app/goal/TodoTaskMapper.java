package app.goal;

import app.goal.data2.ChecklistMappingKt;

import app.goal.reminder.ReminderMapper;

import collections.CollectionsKt;

import com.torrono.app.goal.common.data.firebase.model.FirebaseReminderCollection;
import com.torrono.app.goal.task.data.firebase.model.FirebaseTodoTask;

import intrinsics.Intrinsics;

import java.util.List;

import org.joda.time.DateTime;

import todo.TodoTask;

public final class TodoTaskMapper {
  public final TodoTask toDomain(final String ownerId, final FirebaseTodoTask todoTask) {
    Intrinsics.checkNotNullParameter(ownerId, "ownerId");
    Intrinsics.checkNotNullParameter(todoTask, "todoTask");
    DateTime dateTime;
    // A missing check-in time stays null in the domain task; a present value such as 0 becomes the
    // epoch instant.
    if (todoTask.getCheckedInAt() == null) {
      dateTime = (DateTime) null;
    } else {
      long ms = todoTask.getCheckedInAt();
      dateTime = new DateTime(ms);
    }

    FirebaseReminderCollection reminders = todoTask.getReminders();
    List reminderList;
    // A missing collection and a null mapping result both fall back to an empty list, so the task
    // never receives a null reminder list.
    if (reminders == null || (reminderList = ReminderMapper.toReminders(reminders)) == null) {
      reminderList = CollectionsKt.emptyList();
    }

    long ms = todoTask.getCreatedAt();
    return new TodoTask(todoTask.getId(), ownerId, new DateTime(ms), todoTask.getTitle(),
        dateTime, todoTask.getDescription(),
        ChecklistMappingKt.firstChecklist(todoTask.getChecklists()),
        reminderList);
  }
}
