/*
 * Splits a goal list by completion. Each filter returns a new list holding the matching goals in
 * their original order and leaves the input unchanged. An empty input gives an empty list.
 */
package app.goal2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import internal.Intrinsics;

public abstract class GoalFiltersKt {
  public static final List<GoalData> filterCompleted(List<GoalData> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
    Collection arrayList = new ArrayList();
    for (Object obj : iterable) {
      if ((((GoalData) obj).isCompleted()) != false) {
        arrayList.add(obj);
      }
    }
    return (List) arrayList;
  }

  public static final List<GoalData> filterNotCompleted(List<GoalData> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    Iterable iterable = list;
    Collection arrayList = new ArrayList();
    for (Object obj : iterable) {
      // XOR with true negates the flag, so this keeps the goals that are not completed.
      if ((((GoalData) obj).isCompleted() ^ true) != false) {
        arrayList.add(obj);
      }
    }
    return (List) arrayList;
  }
}
