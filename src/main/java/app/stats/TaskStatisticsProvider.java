package app.stats;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.rxkotlin.Observables;

public final class TaskStatisticsProvider {
   private final Observable todoTasksStream;
   private final Observable goalJournalEntriesStream;

   public TaskStatisticsProvider(Observable todoTasksStream, Observable goalJournalEntriesStream) {
      Intrinsics.g(todoTasksStream, "todoTasksStream");
      Intrinsics.g(goalJournalEntriesStream, "goalJournalEntriesStream");
      this.todoTasksStream = todoTasksStream;
      this.goalJournalEntriesStream = goalJournalEntriesStream;
   }

   /**
    * Adapts the Kotlin Function1 to the Rx mapper and casts its result to Map; the goal-side
    * helper below does the same.
    */
   private static final Map observeStatistics$lambda$0(Function1 tmp0, Object p0) {
      Intrinsics.g(tmp0, "$tmp0");
      Intrinsics.g(p0, "p0");
      return (Map)tmp0.invoke(p0);
   }

   private static final Map observeStatistics$lambda$1(Function1 tmp0, Object p0) {
      Intrinsics.g(tmp0, "$tmp0");
      Intrinsics.g(p0, "p0");
      return (Map)tmp0.invoke(p0);
   }

   public final Observable observeStatistics() {
      Observable todoTasks = this.todoTasksStream;
      Function1 todoCounter = TodoTasksCounter.INSTANCE;
      // The full list is recounted on every emission, so the counts follow the latest list rather
      // than a running total.
      Observable todoTaskCounts = todoTasks.map(o -> observeStatistics$lambda$0(todoCounter, o));
      Intrinsics.f(todoTaskCounts, "map(...)");
      Observable goalEntries = this.goalJournalEntriesStream;
      Function1 goalCounter = GoalEntriesCounter.INSTANCE;
      Observable goalEntryCounts = goalEntries.map(o -> observeStatistics$lambda$1(goalCounter, o));
      Intrinsics.f(goalEntryCounts, "map(...)");
      Observables observables = Observables.INSTANCE;
      // combineLatest emits nothing until both sources have emitted at least once, then emits on
      // each new value from either. The argument order matches the combiner's (tasks, goals).
      Observable statistics = Observable.combineLatest(todoTaskCounts, goalEntryCounts, new DailyStatisticsCombiner());
      Intrinsics.f(statistics, "combineLatest(...)");
      return statistics;
   }
}
