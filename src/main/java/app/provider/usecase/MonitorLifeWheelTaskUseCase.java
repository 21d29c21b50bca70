/*
 * Hands WheelLanguageObserver.observeWheel() to StreamMonitor. Because the super call runs first,
 * a null argument fails on that call before the null check.
 */
package app.provider.usecase;

import app.billing2.StreamMonitor;
import app.rating.WheelLanguageObserver;

import nz.Intrinsics;

public final class MonitorLifeWheelTaskUseCase extends StreamMonitor {
	public MonitorLifeWheelTaskUseCase(WheelLanguageObserver monitorLifeWheelTask) {
		super(monitorLifeWheelTask.observeWheel(), false, 2, null);
		Intrinsics.g(monitorLifeWheelTask, "monitorLifeWheelTask");
	}
}
