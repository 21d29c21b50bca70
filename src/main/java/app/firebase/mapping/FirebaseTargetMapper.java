/*
 * Writes a goal's recurrence into a map bound for Firebase and turns a Frequency into its target
 * map. A null recurrence marks the entry single; a non-null one marks it repeating and adds a
 * target that toFirebaseTarget builds from the frequency's value and a lowercase unit name.
 */
package app.firebase.mapping;

import com.torrono.app.goal.common.data.firebase.model.FirebaseTarget;

import goal.Frequency;

import intrinsics.Intrinsics;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

@SuppressWarnings("all")
public abstract class FirebaseTargetMapper {
  public static final void putRecurrenceOrClear(final Map $this$putRecurrenceOrClear,
      final Frequency recurrence) {
    Intrinsics.checkNotNullParameter($this$putRecurrenceOrClear, "<this>");
    if (recurrence == null) {
      $this$putRecurrenceOrClear.put("type", "single");
      // Unlike putRecurrence, this stores an explicit null target, so a target left in the map
      // from before is cleared.
      $this$putRecurrenceOrClear.put("target", null);
    } else {
      $this$putRecurrenceOrClear.put("type", "repeating");
      $this$putRecurrenceOrClear.put("target", toFirebaseTarget(recurrence));
    }
  }

  public static final void putRecurrence(final Map $this$putRecurrence, final Frequency recurrence) {
    Intrinsics.checkNotNullParameter($this$putRecurrence, "<this>");
    if (recurrence == null) {
      // Any existing target key in the map is left untouched.
      $this$putRecurrence.put("type", "single");
    } else {
      $this$putRecurrence.put("type", "repeating");
      $this$putRecurrence.put("target", toFirebaseTarget(recurrence));
    }
  }

  public static final Map toFirebaseTarget(final Frequency $this$toFirebaseTarget) {
    Intrinsics.checkNotNullParameter($this$toFirebaseTarget, "<this>");
    String unit;
    // Only DAILY, WEEKLY and MONTHLY are mapped; any other unit throws
    // NoWhenBranchMatchedException.
    switch ($this$toFirebaseTarget.getUnit()) {
      case DAILY:
        unit = "daily";
        break;
      case WEEKLY:
        unit = "weekly";
        break;
      case MONTHLY:
        unit = "monthly";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return (new FirebaseTarget($this$toFirebaseTarget.getValue(), unit)).toMap();
  }
}
