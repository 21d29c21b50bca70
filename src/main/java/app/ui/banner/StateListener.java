/*
 * Callback that receives a GoalDetailsController, with a nested factory that creates listeners.
 */
package app.ui.banner;

import dialogs.GoalDetailsController;

public interface StateListener {

    public interface Factory {
        StateListener create();
    }

    void onState(GoalDetailsController controller);
}
