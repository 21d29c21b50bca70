/*
 * Builds a task's alnotec strategy from an optional target frequency and start date. It uses the
 * stored alnotec data when it exists and those two values alone when it does not. The two public
 * entry points delegate to private builders. The builders differ only in whether they read a
 * disabled flag and a day map.
 */
package app.goal.mapper;

import com.torrono.app.goal.common.data.firebase.model.FirebaseAlnoTecData;

import goal.Frequency;
import goal.GoalTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.joda.time.LocalDate;

public abstract class ScheduleMapper {
   /**
    * Used when no alnotec data is stored. No target with a start date gives Continuous, a target
    * gives AtWeekDays with no days, and anything else gives Disabled.
    */
   public static final GoalTask.AlnoTecStrategy defaultSchedule(Frequency target, LocalDate startDate) {
      return simpleSchedule(target, startDate);
   }

   public static final GoalTask.AlnoTecStrategy alnotecSchedule(FirebaseAlnoTecData alnoTec, Frequency target, LocalDate startDate) {
      return weeklySchedule(alnoTec, target, startDate);
   }

   private static final GoalTask.AlnoTecStrategy simpleSchedule(Frequency target, LocalDate startDate) {
      return target == null && startDate != null ? GoalTask.AlnoTecStrategy.Continuous.INSTANCE
            : (target != null ? new GoalTask.AlnoTecStrategy.AtWeekDays(SetsKt.emptySet()) : GoalTask.AlnoTecStrategy.Disabled.INSTANCE);
   }

   private static final GoalTask.AlnoTecStrategy weeklySchedule(FirebaseAlnoTecData alnoTec, Frequency target, LocalDate startDate) {
      GoalTask.AlnoTecStrategy strategy;
      // The stored disabled flag overrides everything else, including a target or a start date.
      if (alnoTec.isIsDisabled()) {
         strategy = GoalTask.AlnoTecStrategy.Disabled.INSTANCE;
      } else if (target != null) {
         // Example: days {mon: true, wed: false, fri: true} gives AtWeekDays of MONDAY and FRIDAY,
         // while a null map gives AtWeekDays with no days.
         Map days = alnoTec.getDays();
         Iterable dayEntries = (Iterable) (days == null ? MapsKt.emptyMap() : days).entrySet();
         ArrayList enabledDays = new ArrayList<>();

         for (Object entry : dayEntries) {
            if (((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
               enabledDays.add(entry);
            }
         }

         Collection weekdayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledDays, 10));
         Iterator iterator = enabledDays.iterator();

         while (iterator.hasNext()) {
            // Keys must be the lowercase three-letter codes that WeekdayMapper accepts; any other
            // key throws IllegalArgumentException and ends the whole conversion.
            weekdayList.add(WeekdayMapper.parseDay((String) ((Map.Entry) iterator.next()).getKey()));
         }

         Set weekdays = CollectionsKt.toSet(weekdayList);
         strategy = new GoalTask.AlnoTecStrategy.AtWeekDays(weekdays);
      } else if (startDate != null) {
         strategy = GoalTask.AlnoTecStrategy.Continuous.INSTANCE;
      } else {
         strategy = GoalTask.AlnoTecStrategy.Disabled.INSTANCE;
      }

      return strategy;
   }
}
