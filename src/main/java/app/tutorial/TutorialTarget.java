/*
 * Contract for showing a tutorial hint on a view. The caller gets CLICK or DISMISS through the
 * callback and a TaskTooltip back.
 */
package app.tutorial;

import android.view.View;

import kotlin.jvm.functions.Function1;

public interface TutorialTarget {
	TaskTooltip show(View view, Function1 onInteraction);

	enum Interaction {
		CLICK,
		DISMISS;

		private static final kotlin.enums.EnumEntries entries = gz.b_2.a(values());
	}
}
