/*
 * Builds two lookups from task id to dates out of a map from date to UserDayPlanInformation, once,
 * in the constructor. Planned task ids fill taskDates and postponed task ids fill
 * checkedTaskDates. findTaskDate and findCheckedTaskDate each pick one date from the matching list
 * through az.s_2.E0, and return null for an id that was never seen. The input map is kept as given
 * in plansByDate.
 */
package app.agenda;

import app.planner.model.UserDayPlanInformation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

// Index of the dates on which each task id appears in the day plans.

public final class DayPlanIndex {

    private final Map<String, List<LocalDate>> taskDates;
    private final Map<String, List<LocalDate>> checkedTaskDates;
    private final Map<LocalDate, UserDayPlanInformation> plansByDate;

    public DayPlanIndex(Map<LocalDate, UserDayPlanInformation> plansByDate) {
        nz.p_2.g(plansByDate, "plansByDate");
        this.plansByDate = plansByDate;

        Map<String, List<LocalDate>> taskDateMap = new LinkedHashMap<>();
        Map<String, List<LocalDate>> checkedMap = new LinkedHashMap<>();

        // Example, with dates D1 and D2 visited in that order: D1 plans a and b, and D2 plans a
        // and postpones b. This gives taskDates {a=[D1, D2], b=[D1]} and checkedTaskDates
        // {b=[D2]}. List order follows the entry order of plansByDate, and a task id listed twice
        // for one date gets that date twice.
        for (Map.Entry<LocalDate, UserDayPlanInformation> entry : plansByDate.entrySet()) {
            LocalDate date = (LocalDate) entry.getKey();
            UserDayPlanInformation plan = (UserDayPlanInformation) entry.getValue();

            for (String taskId : plan.getPlannedTaskIds()) {
                List<LocalDate> dates = taskDateMap.get(taskId);
                if (dates == null) {
                    dates = new ArrayList<>();
                    taskDateMap.put(taskId, dates);
                }
                dates.add(date);
            }

            for (String taskId : plan.getPostponedTaskIds()) {
                List<LocalDate> dates = checkedMap.get(taskId);
                if (dates == null) {
                    dates = new ArrayList<>();
                    checkedMap.put(taskId, dates);
                }
                dates.add(date);
            }
        }
        this.taskDates = taskDateMap;
        this.checkedTaskDates = checkedMap;
    }

    public final LocalDate findTaskDate(String taskId) {
        nz.p_2.g(taskId, "taskId");
        // An id that appears in no plan has no list, so this returns null without calling
        // az.s_2.E0.
        List<LocalDate> list = (List) taskDates.get(taskId);
        if (list != null) {
            return (LocalDate) az.s_2.E0((Iterable) list);
        }
        return null;
    }

    public final LocalDate findCheckedTaskDate(String taskId) {
        nz.p_2.g(taskId, "taskId");
        List<LocalDate> dates = (List) checkedTaskDates.get(taskId);
        LocalDate localDate = dates != null ? (LocalDate) az.s_2.E0((Iterable) dates) : null;
        return localDate;
    }

    /**
     * Returns the map built in the constructor itself, so any change a caller makes to it shows up
     * in later findTaskDate results.
     */
    public final Map<String, List<LocalDate>> getTaskDates() {
        return taskDates;
    }

    public final Map<LocalDate, UserDayPlanInformation> getPlansByDate() {
        return plansByDate;
    }
}
