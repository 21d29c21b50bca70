package app.goal.factories;

import ux.x_2;

/**
 * Decides whether another goal may be created; GoalCreationChecker is the implementation shown.
 */
public interface GoalCreationGate {
    x_2 canCreateGoal();
}
