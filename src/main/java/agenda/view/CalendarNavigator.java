/*
 * Opens the agenda's follow-up screens from a host Conductor controller: task popups for goal
 * tasks and to-do tasks on a given date, a help-center controller pushed on the host router, and a
 * paywall reached through the deep-link navigator. The popup methods look up the host's activity
 * each time they are called. They do nothing when there is no activity or it is not a
 * FragmentActivity, so calling them while the controller is detached has no effect.
 */
package agenda.view;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import goal.Goal;
import app.helpcenter.HelpCenterController;
import app.paywall.PaywallSource;
import app.agenda2.PopupOption;
import app.agenda2.TaskPopupConfig;
import app.agenda2.TaskPopupKt;
import app.agenda2.TaskTarget;
import goal.GoalTask;
import java.util.List;
import nz.p_2;
import org.joda.time.LocalDate;
import com.bluelinelabs.conductor.Controller;
import todo.TodoTask;

public final class CalendarNavigator {

    private final Controller hostController;
    private final DeepLinkNavigator deepLinkNavigator;

    public CalendarNavigator(Controller hostController, DeepLinkNavigator deepLinkNavigator) {
        p_2.g(hostController, "hostController");
        p_2.g(deepLinkNavigator, "deepLinkNavigator");
        this.hostController = hostController;
        this.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * Returns null both when the host has no activity and when the activity is not a
     * FragmentActivity; callers treat null as "do nothing".
     */
    private final FragmentActivity getActivity() {
        FragmentActivity activityResult = null;
        Activity activity = hostController.getActivity();
        if (activity instanceof FragmentActivity) {
            activityResult = (FragmentActivity) activity;
        }

        return activityResult;
    }

    public final void openGoalSheet(Goal goal, GoalTask task, LocalDate date) {
        p_2.g(goal, "goal");
        p_2.g(task, "task");
        p_2.g(date, "date");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The target identifies the task by owner, goal and task ids, and the popup gets the
            // Reschedule and ViewGoal options in that order.
            TaskTarget taskTarget = (TaskTarget)(new TaskTarget.GoalTask(goal.getUserId(), goal.getId(), task.getId()));
            List options = az.s_2.o(new PopupOption[]{PopupOption.RescheduleOption.INSTANCE, PopupOption.ViewGoalOption.INSTANCE});
            TaskPopupKt.showTaskPopup(activity, new TaskPopupConfig(taskTarget, date, options));
        }

    }

    public final void openDefault() {
        Activity activity = this.hostController.getActivity();
        // Only the host router is used here, so any Activity will do and no FragmentActivity is
        // needed to push the agenda help-center controller.
        if (activity != null) {
            HelpCenterController.Companion companion = HelpCenterController.FACTORY;
            HelpCenterController controller = companion.agenda();
            this.hostController.getRouter().pushController(companion.buildRouter(controller));
        }

    }

    public final void openDeepLink(PaywallSource launchSource) {
        p_2.g(launchSource, "launchSource");
        this.deepLinkNavigator.navigateTo((NavigationTarget) (new NavigationTarget.Paywall(launchSource)), false);
    }

    public final void openTaskSheet(TodoTask task, LocalDate date) {
        p_2.g(task, "task");
        p_2.g(date, "date");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // To-do tasks use the companion's createTodoTask config built from just the date and
            // task id, unlike goal tasks, which build their own target and option list.
            TaskPopupConfig taskPopupConfig = TaskPopupConfig.Companion.createTodoTask(date, task.getId());
            TaskPopupKt.showTaskPopup(activity, taskPopupConfig);
        }

    }
}
