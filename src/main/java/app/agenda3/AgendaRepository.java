/*
 * Declares reactive operations over tasks and day plans. Most return RxJava Completable results,
 * for date ranges, single days, single plans and date-to-flag maps. One returns an Observable for
 * a single task keyed by a string.
 */
package app.agenda3;

import app.planner.model.UserDayPlanInformation;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

public interface AgendaRepository {
    rx.Completable observeTasksBetween(String str, String str2, LocalDate localDate, LocalDate localDate2);

    rx.Completable observeTasksForDay(String str, LocalDate localDate, List<String> list);

    rx.Observable observeTask(String str);

    rx.Completable observeDayPlan(String str, LocalDate localDate, UserDayPlanInformation userDayPlanInformation);

    rx.Completable observeDayPlans(String str, String str2, Map<LocalDate, Boolean> map);
}
