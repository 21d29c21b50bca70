/*
 * Suspend-style contract whose execute takes only a Continuation and returns Object.
 */
package app.goal.task;

import kotlin.coroutines.Continuation;

public interface TaskListUseCase {

    Object execute(
            Continuation continuation
    );

}
