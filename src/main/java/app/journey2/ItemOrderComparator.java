/*
 * Comparator that sorts task models by where their ids appear in a given list of ids.
 */
package app.journey2;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import app.ui.extensions.CollectionExtensionsKt;
import goal.screen.GoalScreenTaskModel;

// Orders tasks by their position in the custom order; unlisted tasks go last
public final class ItemOrderComparator implements Comparator {
   final List<String> order;

   public ItemOrderComparator(List<String> order) {
      this.order = order;
   }

   @Override
   public final int compare(Object a, Object b) {
      GoalScreenTaskModel task = (GoalScreenTaskModel)a;
      Integer index = CollectionExtensionsKt.indexOfOrNull(this.order, task.getId());
      // An id absent from the order gets Integer.MAX_VALUE, so two unlisted tasks compare equal.
      // Example: order [x, y] sorts tasks y, z, x into x, y, z.
      Integer firstPosition = index != null ? index : Integer.MAX_VALUE;
      task = (GoalScreenTaskModel)b;
      index = CollectionExtensionsKt.indexOfOrNull(this.order, task.getId());
      Integer secondPosition = index != null ? index : Integer.MAX_VALUE;
      return ComparisonsKt.compareValues(firstPosition, secondPosition);
   }
}
