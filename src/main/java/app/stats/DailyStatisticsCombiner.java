package app.stats;

import az.CollectionsKt;
import az.MapsKt;
import az.SetsKt;

import io.reactivex.functions.BiFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;

import tz.RangesKt;

// Joins the per-day todo and goal counts into statistics for every day present in either map.
public final class DailyStatisticsCombiner implements BiFunction {
   @Override
   public final Object apply(Object tasks, Object goals) {
      Map goalsMap = (Map)goals;
      Map tasksMap = (Map)tasks;
      // The result holds the union of days from both maps. A day missing from one map counts as 0
      // there.
      Iterable allDates = (Iterable)CollectionsKt.e0((Iterable)SetsKt.o(tasksMap.keySet(), (Iterable)goalsMap.keySet()));
      Map result = new LinkedHashMap<>(RangesKt.d(MapsKt.e(CollectionsKt.x(allDates, 10)), 16));

      // Tasks {Mon: 2} and goals {Mon: 1, Tue: 3} give Mon (2, 1) and Tue (0, 3).
      for (Object element : allDates) {
         LocalDate date = (LocalDate)element;
         Integer todoCount = (Integer)tasksMap.get(date);
         int todoCompleted = todoCount != null ? todoCount.intValue() : 0;
         Integer goalCount = (Integer)goalsMap.get(date);
         int goalCompleted = goalCount != null ? goalCount.intValue() : 0;
         result.put(element, new TaskStatistics(todoCompleted, goalCompleted));
      }

      return result;
   }
}
