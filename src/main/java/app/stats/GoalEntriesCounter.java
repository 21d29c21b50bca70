/*
 * Groups goal journal entries by the calendar day of their logged-at time and returns a map from
 * that LocalDate to the number of entries on it. The singleton is passed as a Function1 to an Rx
 * map in TaskStatisticsProvider, which calls invoke for each emitted list.
 */
package app.stats;

import az.MapsKt;

import app.goals2.GoalJournalEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

// Counts goal journal entries per logged day.
final class GoalEntriesCounter extends Lambda implements Function1 {
   public static final GoalEntriesCounter INSTANCE = new GoalEntriesCounter();

   GoalEntriesCounter() {
      super(1);
   }

   public final Map countGoalEntriesByDate(List entries) {
      Intrinsics.g(entries, "entries");
      Iterable entryList = (Iterable)entries;
      Map entriesByDate = new LinkedHashMap<>();

      for (Object entry : entryList) {
         // Joda's toLocalDate keeps the date in the DateTime's own zone, so entries logged at
         // different instants of the same day share one key.
         LocalDate date = ((GoalJournalEntry)entry).getLoggedAt().toLocalDate();
         Object group = entriesByDate.get(date);
         if (group == null) {
            group = new ArrayList<>();
            entriesByDate.put(date, group);
         }

         ((List)group).add(entry);
      }

      Map result = new LinkedHashMap<>(MapsKt.e(entriesByDate.size()));

      for (Map.Entry dateEntries : (Set<Map.Entry>)entriesByDate.entrySet()) {
         // Only the group sizes are kept, so three entries logged on one day give that date the
         // value 3; an empty list yields an empty map.
         result.put(dateEntries.getKey(), ((List)dateEntries.getValue()).size());
      }

      return result;
   }

   @Override
   public Object invoke(Object o) {
      return countGoalEntriesByDate((List)o);
   }
}
