package com.torrono.app.notification.reminder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import todo.TodoTask;

final class ActiveTodoTasksMapper extends Lambda<List<? extends TodoTaskReminderData>> implements Function1<List<? extends TodoTask>, List<? extends TodoTaskReminderData>> {
   public static final ActiveTodoTasksMapper INSTANCE = new ActiveTodoTasksMapper();

   public final List<TodoTaskReminderData> collectActiveTodoTasks(List<TodoTask> tasks) {
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      Iterable taskItems = (Iterable)tasks;
      ArrayList openTasks = new ArrayList<>();

      for (Object element : taskItems) {
         if (!((TodoTask)element).isCheckedIn()) {
            openTasks.add(element);
         }
      }

      // Sized to the open-task count, because exactly one entry is created per task that passed
      // the filter.
      ArrayList reminderData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openTasks, 10));

      for (TodoTask task : (ArrayList<TodoTask>) openTasks) {
         reminderData.add(new TodoTaskReminderData(task.getOwnerId(), task.getId(), task.getReminders()));
      }

      return reminderData;
   }

    @Override
    public List<? extends TodoTaskReminderData> invoke(List<? extends TodoTask> todoTasks) {
        // The cast only narrows the wildcard type for the typed method; the same list object is
        // passed on.
        return this.collectActiveTodoTasks((List<TodoTask>) todoTasks);
    }

    ActiveTodoTasksMapper() {
        super(1);
    }
}
