/*
 * Callback that receives a WeeklyInsightsController, with a nested factory that creates listeners.
 */
package app.ui.insights;

import insights.weekly.screen.WeeklyInsightsController;

public interface InsightsListener {

    public interface Factory {
         InsightsListener create();
    }

    void onEvent(WeeklyInsightsController controller);
}
