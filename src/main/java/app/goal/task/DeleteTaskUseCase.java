/*
 * Suspend-style contract: execute takes a title string and a Continuation.
 */
package app.goal.task;

import kotlin.coroutines.Continuation;

public interface DeleteTaskUseCase {

    Object execute(
            String title,
            Continuation continuation
    );

}
