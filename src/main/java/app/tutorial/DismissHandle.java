/*
 * Adapts a shown TapTargetView to TaskTooltip; dismiss passes true to the view's own dismiss.
 */
package app.tutorial;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class DismissHandle implements TaskTooltip {
	final TapTargetView tapTargetView;

	DismissHandle(TapTargetView tapTargetView) {
		this.tapTargetView = tapTargetView;
	}

	@Override
	public void dismiss() {
		tapTargetView.dismiss(true);
	}
}
