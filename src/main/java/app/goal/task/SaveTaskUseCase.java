/*
 * Suspend-style contract: execute takes a Checklist and a Continuation.
 */
package app.goal.task;

import goal.Checklist;

import kotlin.coroutines.Continuation;

public interface SaveTaskUseCase {

    Object execute(
            Checklist checklist,
            Continuation continuation
    );

}
