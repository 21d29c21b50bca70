/*
 * Lists three planning item kinds: goals, day plans and reminder notifications.
 */
package app.planning;

public enum PlanItemType {
    GOAL,
    DAY_PLAN,
    REMINDER_NOTIFICATION
}
