/*
 * Single-method contract that reports whether a new goal may be created.
 */
package app.goal.factories;

import io.reactivex.Single;

public interface GoalCreationGate {
    Single canCreateGoal();
}
