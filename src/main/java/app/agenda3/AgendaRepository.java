package app.agenda3;

import app.planner.model.UserDayPlanInformation;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * Arguments are positional and unnamed; callers must keep the order each implementing class
 * expects.
 */
public interface AgendaRepository {
    f40.a_2 observeTasksBetween(String str, String str2, LocalDate localDate, LocalDate localDate2);

    f40.a_2 observeTasksForDay(String str, LocalDate localDate, List list);

    f40.e_2 observeTask(String str);

    f40.a_2 observeDayPlan(String str, LocalDate localDate, UserDayPlanInformation userDayPlanInformation);

    f40.a_2 update(String str, String str2, Map map);
}
