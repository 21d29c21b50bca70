/*
 * Static setters that write cancelHandler and flowProvider straight into a GoalSettingFlow's
 * fields, so those fields must be visible within this package.
 */
package app.renvonor;

import app.flow2.CancelHandler;

// Injects dependencies into a flow host.
public abstract class FlowBinder {

	public static void setDataModel(GoalSettingFlow host, CancelHandler dataModel) {
		host.cancelHandler = dataModel;
	}

	public static void setFlowProvider(GoalSettingFlow host, GoalSettingFlowProvider flowProvider) {
		host.flowProvider = flowProvider;
	}
}
