/*
 * Feeds CurrentWheelSource.getCurrentWheel() into a StreamMonitor; the stream is fetched before
 * the null check on the source.
 */
package app.provider.usecase;

import app.billing2.StreamMonitor;
import app.rating.CurrentWheelSource;

import nz.Intrinsics;

public final class ObservableUseCase extends StreamMonitor {
	public ObservableUseCase(CurrentWheelSource useCase) {
		super(useCase.getCurrentWheel(), false, 2, null);
		Intrinsics.g(useCase, "useCase");
	}
}
