/*
 * Shows a tutorial highlight around a view in the given activity using the TapTargetView library,
 * with a fixed title, description and target radius. show returns a handle for dismissing the
 * highlight. It also routes the view's callbacks to the caller's function as Interaction values
 * through InteractionListener.
 */
package app.tutorial;

import android.app.Activity;
import android.view.View;

import app.ui3.ViewKt;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public final class TutorialTapTarget implements TutorialTarget {
    private final Activity activity;
    private final String description;
    private final float radius;
    private final String title;

    public TutorialTapTarget(Activity activity, String title, String description, float radius) {
        Intrinsics.g(activity, "activity");
        Intrinsics.g(title, "title");
        Intrinsics.g(description, "description");
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.radius = radius;
    }

    @Override // app.tutorial.TutorialTarget
    public TaskTooltip show(View view, Function1 onInteraction) {
        Intrinsics.g(view, "view");
        Intrinsics.g(onInteraction, "onInteraction");
        // The target can be cancelled and is drawn transparent over the view. The stored radius
        // goes through ViewKt.pxToDp before targetRadius, which expects dp.
        return new DismissHandle(TapTargetView.showFor(this.activity, TapTarget.forView(view, this.title, this.description).cancelable(true).transparentTarget(true).targetRadius(ViewKt.pxToDp(this.radius)), new InteractionListener(onInteraction)));
    }
}
