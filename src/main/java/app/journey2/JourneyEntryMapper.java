/*
 * Converts one goal journal entry into a journey entry, attaching the title of the task it belongs
 * to and its image URL.
 */
package app.journey2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.goals2.GoalJournalEntry;
import goal.GoalTask;
import goal.screen.JourneyEntry;

public final class JourneyEntryMapper {
   public final JourneyEntry.Entry mapEntry(GoalJournalEntry entry, List tasks) {
      Intrinsics.checkNotNullParameter(entry, "entry");
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      // Linear search for the first task whose id equals the entry's task id. With no match the
      // entry still maps, with a null task name.
      Iterator iterator = tasks.iterator();

      Object match;
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object element = iterator.next();
         if (Intrinsics.areEqual(((GoalTask)element).getId(), entry.getTaskId())) {
            match = element;
            break;
         }
      }

      GoalTask task = (GoalTask)match;
      String taskName = task != null ? task.getTitle() : null;
      // The last flag marks an image that exists but has no serving URL yet
      return new JourneyEntry.Entry(entry.getId(), entry.getLoggedAt(), taskName, entry.getNotes(), entry.getImageData() != null ? entry.getImageData().getServingUrl() : null, entry.getImageData() != null && entry.getImageData().getServingUrl() == null);
   }
}
