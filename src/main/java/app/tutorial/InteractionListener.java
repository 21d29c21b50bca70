package app.tutorial;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

/**
 * Maps the view's callbacks to Interaction values: an outer-circle click and a cancel both report DISMISS, and only a target click reports
 * CLICK.
 */
public final class InteractionListener extends TapTargetView.Listener {
	final Function1 onInteraction;

	InteractionListener(Function1 onInteraction) {
		this.onInteraction = onInteraction;
	}

	@Override
	public void onOuterCircleClick(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.DISMISS);
	}

	@Override
	public void onTargetCancel(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.DISMISS);
	}

	@Override
	public void onTargetClick(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.CLICK);
	}
}
