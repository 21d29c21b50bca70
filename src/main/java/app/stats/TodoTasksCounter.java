package app.stats;

import az.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import todo.TodoTask;

// Counts checked-in todo tasks per check-in day.
final class TodoTasksCounter extends Lambda implements Function1 {
   public static final TodoTasksCounter INSTANCE = new TodoTasksCounter();

   TodoTasksCounter() {
      super(1);
   }

   public final Map countTodoTasksByDate(List todoTasks) {
      Intrinsics.g(todoTasks, "todoTasks");
      Iterable tasks = (Iterable)todoTasks;
      ArrayList checkedInTasks = new ArrayList<>();

      // A task whose getCheckedInAt is null counts on no day, so an empty or fully unchecked list
      // yields an empty map.
      for (Object task : tasks) {
         if (((TodoTask)task).getCheckedInAt() != null) {
            checkedInTasks.add(task);
         }
      }

      Map tasksByDate = new LinkedHashMap<>();
      Iterator iterator = checkedInTasks.iterator();

      while (iterator.hasNext()) {
         Object task = iterator.next();
         DateTime checkedInAt = ((TodoTask)task).getCheckedInAt();
         Intrinsics.d(checkedInAt);
         // Grouping uses the check-in's date in its own zone; tasks checked in at 09:00 and 21:00
         // on one day give that date 2.
         LocalDate date = checkedInAt.toLocalDate();
         Object group = tasksByDate.get(date);
         if (group == null) {
            group = new ArrayList<>();
            tasksByDate.put(date, group);
         }

         ((List)group).add(task);
      }

      // Only group sizes survive, so the returned map never holds a zero count.
      Map result = new LinkedHashMap<>(MapsKt.e(tasksByDate.size()));

      for (Map.Entry entry : (Set<Map.Entry>)tasksByDate.entrySet()) {
         result.put(entry.getKey(), ((List)entry.getValue()).size());
      }

      return result;
   }

   @Override
   public Object invoke(Object o) {
      return countTodoTasksByDate((List)o);
   }
}
