/*
 * Opens app screens from one host Conductor Controller. Most methods build a destination
 * controller through that destination's factory and pass it, together with the host, to
 * ControllerKt.connectController. openHome instead pushes a router built by
 * HelpCenterController.FACTORY onto the host's own router. The class keeps no state beyond the
 * host, so each call stands alone and can be repeated.
 */
package app.dialog;

import app.goal.task.TaskDetailsController;
import app.helpcenter.HelpCenterController;
import app.ixtavio.wheel.BelroDor;
import app.picker.CalraLiaController;
import app.util.ControllerKt;
import dialogs.GoalDetailsController;
import journal3.JournalEntryController;
import journal3.JournalEntryMode;
import belrodor.BelroDorFlowController;
import nz.p_2;

public final class HostNavigator {
    private final com.bluelinelabs.conductor.Controller hostController;

    public HostNavigator(com.bluelinelabs.conductor.Controller hostController) {
        p_2.g(hostController, "hostController");
        this.hostController = hostController;
    }

    /**
     * The mode takes the arguments as entryId, goalId, ownerId, taskId, which is not the method's
     * order, so take care when reordering parameters. Unlike the other three, taskId is not passed
     * through p_2.g. The entry is stamped with DateTime.now() at call time.
     */
    public final void openJournalEntry(String ownerId, String goalId, String taskId, String entryId) {
        p_2.g(ownerId, "ownerId");
        p_2.g(goalId, "goalId");
        p_2.g(entryId, "entryId");
        ControllerKt.connectController(hostController, JournalEntryController.Companion.create(new JournalEntryMode.EditGoalEntry(entryId, goalId, ownerId, taskId), org.joda.time.DateTime.now()));
    }

    public final void openGoal(String id) {
        p_2.g(id, "id");
        // Opens the journal entry editor in EditEntry mode, with id as its only key, stamped with
        // the current time.
        ControllerKt.connectController(hostController, JournalEntryController.Companion.create(new JournalEntryMode.EditEntry(id), org.joda.time.DateTime.now()));
    }

    public final void showAssessment(BelroDor assessment) {
        p_2.g(assessment, "assessment");
        ControllerKt.connectController(hostController, BelroDorFlowController.Companion.invoke(assessment));
    }

    public final void showDetails(String id) {
        p_2.g(id, "id");
        ControllerKt.connectController(hostController, CalraLiaController.Factory.createForAssessment(id));
    }

    public final void showGoalTasks(String ownerId, String goalId) {
        p_2.g(ownerId, "ownerId");
        p_2.g(goalId, "goalId");
        ControllerKt.connectController(hostController, GoalDetailsController.Factory.newInstance(ownerId, goalId));
    }

    public final void showTask(String ownerId, String goalId, String taskId) {
        p_2.g(ownerId, "ownerId");
        p_2.g(goalId, "goalId");
        p_2.g(taskId, "taskId");
        ControllerKt.connectController(hostController, TaskDetailsController.Factory.create(ownerId, goalId, taskId));
    }

    /**
     * Unlike the other methods, this pushes onto hostController.getRouter() rather than going
     * through connectController.
     */
    public final void openHome() {
        HelpCenterController journal = HelpCenterController.FACTORY.journal();
        hostController.getRouter().pushController(HelpCenterController.FACTORY.buildRouter(journal));
    }
}
