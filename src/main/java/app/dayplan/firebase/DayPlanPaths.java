/*
 * Builds the Realtime Database path strings for a user's day plans. The task path extends the
 * plannedTasks path, which extends the date path, and the date path joins the user root with a
 * year, month and day key.
 */
package app.dayplan.firebase;

import org.joda.time.LocalDate;

public abstract class DayPlanPaths {

  public static final String dayPlanPath(String userId, LocalDate date) {
    return buildDayPlanPath(userId, date);
  }

  public static final String dayPlanTaskPath(String userId, String taskId, LocalDate date) {
    return buildDayPlanTaskPath(userId, taskId, date);
  }

  public static final String userPath(String userId) {
    return userRootPath(userId);
  }

  /**
   * Numbers are not zero-padded, so month 3 and day 5 give month-3/day-5; the repository's
   * snapshot parser strips exactly these prefixes.
   */
  private static final String buildDateKey(LocalDate date) {
    return "year-" + date.getYear() + "/month-" + date.getMonthOfYear() + "/day-" + date.getDayOfMonth();
  }

  private static final String buildDayPlanPath(String userId, LocalDate date) {
    return userRootPath(userId) + "/" + buildDateKey(date);
  }

  private static final String buildDayPlanTaskPath(String userId, String taskId, LocalDate date) {
    return buildPlannedTasksPath(userId,date) + "/" + taskId;
  }

  private static final String buildPlannedTasksPath(String userId, LocalDate date) {
    return buildDayPlanPath(userId, date) + "/plannedTasks";
  }

  private static final String userRootPath(String userId) {
    return "/user-dayplans2/" + userId;
  }
}
