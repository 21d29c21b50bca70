/*
 * Opens the details screen for a goal id. It finds the goal in the latest list held by the
 * GoalCollectionAdapter and pushes a GoalDetailsController onto the Conductor router.
 */
package app.goals.tab;

import app.goal.complete.GoalCollectionAdapter;

import app.goal3.GoalLookup;

import dialogs.GoalDetailsController;

import goal.Goal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.transition.FadeSlideTransition;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

public final class GoalNavigator {
    private final Router router;
    private final GoalCollectionAdapter goalsMonitor;

    public GoalNavigator(
            Router router,
            GoalCollectionAdapter goalsMonitor
    ) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(goalsMonitor, "goalsMonitor");
        this.router = router;
        this.goalsMonitor = goalsMonitor;
    }

    public final void openGoal(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // Uses the most recent cached list. If no list has arrived yet or no goal matches the id,
        // the method returns without navigating.
        List goals = (List) this.goalsMonitor.getLatestValue();
        Goal goal = null;
        if (goals != null) {
            goal = GoalLookup.findGoalById(goals, goalId);
        }

        if (goal != null) {
            // The controller is built from the goal's owner id and id, and the same fade-slide
            // transition animates both push and pop.
            var details = GoalDetailsController.Factory.newInstance(goal.getOwnerId(), goal.getId());
            this.router.pushController(RouterTransaction.with(details)
                    .pushChangeHandler(new FadeSlideTransition())
                    .popChangeHandler(new FadeSlideTransition()));
        }

    }
}
