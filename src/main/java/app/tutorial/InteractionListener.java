package app.tutorial;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

/**
 * Maps the view's callbacks to Interaction values: a and b both report DISMISS, and only c reports
 * CLICK.
 */
public final class InteractionListener extends TapTargetView.Listener {
	final Function1 onInteraction;

	InteractionListener(Function1 onInteraction) {
		this.onInteraction = onInteraction;
	}

	@Override
	public void a(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.DISMISS);
	}

	@Override
	public void b(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.DISMISS);
	}

	@Override
	public void c(TapTargetView view) {
		Intrinsics.g(view, "view");
		this.onInteraction.invoke(TutorialTarget.Interaction.CLICK);
	}
}
