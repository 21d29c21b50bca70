/*
 * Converts a GoalTask.AlnoTecStrategy into FirebaseAlnoTecData and from there into an update map.
 * Continuous gives flag false with no day map, AtWeekDays gives flag false with an entry for every
 * weekday, and Disabled gives flag true with no day map.
 */
package app.firebase.mapping;

import app.goal.mapper.WeekdayMapper;

import app.util.time.Weekday;

import collections.MapUtils;

import com.torrono.app.goal.common.data.firebase.model.FirebaseAlnoTecData;

import goal.GoalTask;

import intrinsics.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

@SuppressWarnings("all")
public abstract class FirebaseAlnoTecMapper {
  public static final Map toUpdateMap(final GoalTask.AlnoTecStrategy $this$toUpdateMap) {
    Intrinsics.checkNotNullParameter($this$toUpdateMap, "<this>");
    FirebaseAlnoTecData firebaseAlnoTec = toFirebaseAlnoTec($this$toUpdateMap);
    Map updateMap;
    // The if body is empty because the assignment inside the condition already stores the result;
    // only a null data object or a null map reaches the else branch.
    if ((firebaseAlnoTec != null) && ((updateMap = firebaseAlnoTec.toUpdateMap()) != null));
    else {
      updateMap = MapUtils.emptyMap();
    }
    return updateMap;
  }

  public static final FirebaseAlnoTecData toFirebaseAlnoTec(
      final GoalTask.AlnoTecStrategy $this$toFirebaseAlnoTec) {
    Intrinsics.checkNotNullParameter($this$toFirebaseAlnoTec, "<this>");
    FirebaseAlnoTecData data;
    if ($this$toFirebaseAlnoTec instanceof GoalTask.AlnoTecStrategy.Continuous) {
      data = new FirebaseAlnoTecData(false, null);
    } else {
      if ($this$toFirebaseAlnoTec instanceof GoalTask.AlnoTecStrategy.AtWeekDays) {
        GoalTask.AlnoTecStrategy.AtWeekDays atWeekDays = (GoalTask.AlnoTecStrategy.AtWeekDays) $this$toFirebaseAlnoTec;
        // Every weekday gets an entry; only the selected days are enabled.
        Map<String, Boolean> days = new HashMap<>();
        for (Weekday day : Weekday.values()) {
          days.put(WeekdayMapper.formatDay(day), Boolean.FALSE);
        }

        // This pass must run after the all-false pass so that selected days overwrite their
        // entries; days {MONDAY} leave one key true and every other weekday false.
        for (Weekday day : (Set<Weekday>) atWeekDays.getDays()) {
          days.put(WeekdayMapper.formatDay(day), Boolean.TRUE);
        }

        data = new FirebaseAlnoTecData(false, days);
      } else {
        // Any subtype other than the three handled throws NoWhenBranchMatchedException instead of
        // yielding null.
        if (!($this$toFirebaseAlnoTec instanceof GoalTask.AlnoTecStrategy.Disabled)) {
          throw new NoWhenBranchMatchedException();
        }

        data = new FirebaseAlnoTecData(true, null);
      }
    }

    return data;
  }
}
