/*
 * Suspend-style contract: execute takes a note string and a Continuation.
 */
package app.goal.task;

import kotlin.coroutines.Continuation;

public interface RemoveTaskUseCase {

    Object execute(
            String note,
            Continuation continuation
    );

}
