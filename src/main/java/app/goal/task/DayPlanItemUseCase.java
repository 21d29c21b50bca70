/*
 * Suspend-style contract: execute takes a Reminder and a Continuation.
 */
package app.goal.task;

import reminder.Reminder;

import kotlin.coroutines.Continuation;

public interface DayPlanItemUseCase {

    Object execute(
            Reminder reminder,
            Continuation continuation
    );

}
