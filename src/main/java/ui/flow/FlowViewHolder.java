/*
 * Immutable holder for a flow step's view and the two hooks to run when a transition into it
 * starts and when it finishes. All three values are required non-null at construction and are
 * exposed only through getters.
 */
package ui.flow;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlowViewHolder {
    private final Function0 onTransitionFinish;
    private final Function0 onTransitionStart;
    private final View view;

    public FlowViewHolder(View view, Function0 onTransitionStart, Function0 onTransitionFinish) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onTransitionStart, "onTransitionStart");
        Intrinsics.checkNotNullParameter(onTransitionFinish, "onTransitionFinish");
        this.view = view;
        this.onTransitionStart = onTransitionStart;
        this.onTransitionFinish = onTransitionFinish;
    }

    public final Function0 getOnTransitionFinish() {
        return this.onTransitionFinish;
    }

    public final Function0 getOnTransitionStart() {
        return this.onTransitionStart;
    }

    public final View getView() {
        return this.view;
    }
}
