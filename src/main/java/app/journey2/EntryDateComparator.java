/*
 * Comparator for journey entries that reduces each entry to one timestamp and orders by it
 * descending. The timestamp is taken from the field its subtype carries: completion, log or
 * creation time.
 */
package app.journey2;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

import goal.screen.JourneyEntry;

// Newest entries first; the empty placeholder counts as the latest
public final class EntryDateComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // The second argument is read first, and passing its value first to compareValues reverses
      // the natural order.
      JourneyEntry entry = (JourneyEntry)b;
      Long secondMillis;
      if (entry instanceof JourneyEntry.Empty) {
         // Long.MAX_VALUE puts the placeholder ahead of every dated entry, and two placeholders
         // compare equal.
         secondMillis = Long.MAX_VALUE;
      } else if (entry instanceof JourneyEntry.GoalCompleted) {
         secondMillis = ((JourneyEntry.GoalCompleted)entry).getCompletedAt().getMillis();
      } else if (entry instanceof JourneyEntry.Entry) {
         secondMillis = ((JourneyEntry.Entry)entry).getLoggedAt().getMillis();
      } else if (entry instanceof JourneyEntry.TaskCompleted) {
         secondMillis = ((JourneyEntry.TaskCompleted)entry).getCompletedAt().getMillis();
      } else if (entry instanceof JourneyEntry.TaskCreated) {
         secondMillis = ((JourneyEntry.TaskCreated)entry).getCreatedAt().getMillis();
      } else {
         if (!(entry instanceof JourneyEntry.GoalCreated)) {
            // Any subtype not handled here throws NoWhenBranchMatchedException instead of being
            // ordered.
            throw new NoWhenBranchMatchedException();
         }

         secondMillis = ((JourneyEntry.GoalCreated)entry).getCreatedAt().getMillis();
      }

      entry = (JourneyEntry)a;
      long firstMillis;
      if (entry instanceof JourneyEntry.Empty) {
         firstMillis = Long.MAX_VALUE;
      } else if (entry instanceof JourneyEntry.GoalCompleted) {
         firstMillis = ((JourneyEntry.GoalCompleted)entry).getCompletedAt().getMillis();
      } else if (entry instanceof JourneyEntry.Entry) {
         firstMillis = ((JourneyEntry.Entry)entry).getLoggedAt().getMillis();
      } else if (entry instanceof JourneyEntry.TaskCompleted) {
         firstMillis = ((JourneyEntry.TaskCompleted)entry).getCompletedAt().getMillis();
      } else if (entry instanceof JourneyEntry.TaskCreated) {
         firstMillis = ((JourneyEntry.TaskCreated)entry).getCreatedAt().getMillis();
      } else {
         if (!(entry instanceof JourneyEntry.GoalCreated)) {
            throw new NoWhenBranchMatchedException();
         }

         firstMillis = ((JourneyEntry.GoalCreated)entry).getCreatedAt().getMillis();
      }

      // Example: a logged at 1000 and b at 2000 give compareValues(2000, 1000). The result is
      // positive, so a sorts after b.
      return ComparisonsKt.compareValues(secondMillis, firstMillis);
   }
}
