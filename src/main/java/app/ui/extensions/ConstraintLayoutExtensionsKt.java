/*
 * Builds ConstraintSet chains for a list of views inside a ConstraintLayout. Each function copies
 * the layout's current constraints into a new set. It then walks the list in order, linking each
 * view to its neighbours and to the parent along the chain axis, and centring it on the other
 * axis. The layout itself is not changed here: the caller must apply the returned set for the
 * chain to show. An empty list never enters the loop, so the plain copy is returned.
 */
package app.ui.extensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import az.s_2;

import java.util.List;

import nz.p_2;

public abstract class ConstraintLayoutExtensionsKt {
    // Links the views into a chain from the parent's start to its end, each pinned to the parent's top and bottom
    public static final ConstraintSet createHorizontalChain(ConstraintLayout constraintLayout, List<? extends View> views) {
        int previousIndex;
        p_2.g(constraintLayout, "<this>");
        p_2.g(views, "views");
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning keeps every constraint the layout already has, so views outside the list stay
        // where they were. Only the anchors set below are overwritten.
        constraintSet.clone(constraintLayout);
        int index = 0;
        for (Object obj : views) {
            int nextIndex = index + 1;
            if (index < 0) {
                s_2.w();
            }
            View view = (View) obj;
            // Style 1 is ConstraintSet.CHAIN_SPREAD_INSIDE. It puts the first and last views at
            // the parent's edges and spreads the remaining space between the views.
            constraintSet.setHorizontalChainStyle(view.getId(), 1);
            // Sides 3 and 4 are TOP and BOTTOM, and id 0 is the parent, so each view is centred
            // vertically in the parent.
            constraintSet.connect(view.getId(), 3, 0, 3);
            constraintSet.connect(view.getId(), 4, 0, 4);
            // Side 6 is START and 7 is END. The head's end goes to the next view's start and its
            // start to the parent's start. Worked case: for a one-view list there is no next view,
            // so that view is pinned to both parent edges instead.
            if (index == 0) {
                if (views.size() > 1) {
                    View nextView = views.get(nextIndex);
                    constraintSet.connect(view.getId(), 7, nextView.getId(), 6);
                } else {
                    constraintSet.connect(view.getId(), 7, 0, 7);
                }
                constraintSet.connect(view.getId(), 6, 0, 6);
            } else if (index == s_2.n(views)) {
                previousIndex = index - 1;
                View previousView = views.get(previousIndex);
                constraintSet.connect(view.getId(), 7, 0, 7);
                constraintSet.connect(view.getId(), 6, previousView.getId(), 7);
            } else {
                previousIndex = index - 1;
                View previousView = views.get(previousIndex);
                View nextView = views.get(nextIndex);
                constraintSet.connect(view.getId(), 6, previousView.getId(), 7);
                constraintSet.connect(view.getId(), 7, nextView.getId(), 6);
            }
            index = nextIndex;
        }
        return constraintSet;
    }

    // Links the views into a chain from the parent's top to its bottom, each pinned to the parent's start and end
    public static final ConstraintSet createVerticalChain(ConstraintLayout constraintLayout, List<? extends View> views) {
        int previousIndex;
        p_2.g(constraintLayout, "<this>");
        p_2.g(views, "views");
        ConstraintSet constraintSet = new ConstraintSet();
        // As in the horizontal version, the copy keeps existing constraints, and the result still
        // has to be applied by the caller.
        constraintSet.clone(constraintLayout);
        int index = 0;
        for (Object obj : views) {
            int nextIndex = index + 1;
            if (index < 0) {
                s_2.w();
            }
            View view = (View) obj;
            // Same chain style as the horizontal chain, here set on the vertical axis.
            constraintSet.setVerticalChainStyle(view.getId(), 1);
            // Sides 6 and 7 are START and END on parent 0, so each view is centred horizontally.
            constraintSet.connect(view.getId(), 6, 0, 6);
            constraintSet.connect(view.getId(), 7, 0, 7);
            // Side 3 is TOP and 4 is BOTTOM. The head's bottom links to the next view's top, or to
            // the parent's bottom when the list holds a single view.
            if (index == 0) {
                if (views.size() > 1) {
                    View nextView = views.get(nextIndex);
                    constraintSet.connect(view.getId(), 4, nextView.getId(), 3);
                } else {
                    constraintSet.connect(view.getId(), 4, 0, 4);
                }
                constraintSet.connect(view.getId(), 3, 0, 3);
            } else if (index == s_2.n(views)) {
                previousIndex = index - 1;
                View previousView = views.get(previousIndex);
                constraintSet.connect(view.getId(), 3, previousView.getId(), 4);
                constraintSet.connect(view.getId(), 4, 0, 4);
            } else {
                previousIndex = index - 1;
                View previousView = views.get(previousIndex);
                View nextView = views.get(nextIndex);
                constraintSet.connect(view.getId(), 3, previousView.getId(), 4);
                constraintSet.connect(view.getId(), 4, nextView.getId(), 3);
            }
            index = nextIndex;
        }
        return constraintSet;
    }
}
