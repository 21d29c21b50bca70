package app.renvonor;

import app.flow.parcel.ContentScreenData;

import java.util.List;

// The goal-setting flow that GoalSettingFlowProvider builds: its mapped screens, in order.
public final class ScreenFlow {

	private final List<ContentScreenData> screens;

	public ScreenFlow(List<ContentScreenData> screens) {
		this.screens = screens;
	}

	public final List<ContentScreenData> getScreens() {
		return this.screens;
	}
}
