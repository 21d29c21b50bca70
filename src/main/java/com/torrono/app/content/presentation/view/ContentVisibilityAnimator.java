/*
 * Animates the content view's audio play button from a boolean. True shrinks and fades it over 100
 * ms and then hides its container; false shows the container and grows the button back over 200
 * ms.
 */
package com.torrono.app.content.presentation.view;

import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ContentVisibilityAnimator extends Lambda implements Function1 {
    final ContentView view;

    private static final void hideAfterAnimation(ContentView contentView) {
        Intrinsics.g(contentView, "this$0");
        ContentView.audioPlayButtonContainerOf(contentView).setVisibility(8);
    }

    public final void animateVisibility(boolean z) {
        if (z) {
            ViewPropertyAnimator alpha = ContentView.audioPlayButtonOf(this.view).animate().setDuration(100).scaleX(0.0f).scaleY(0.0f).alpha(0.0f);
            ContentView contentView = this.view;
            // The container is set to GONE (8) only once the shrink ends; hiding it first would
            // cut the animation off.
            alpha.withEndAction(() -> hideAfterAnimation(contentView));
            return;
        }
        // The container is made VISIBLE (0) before the grow starts, or the button would animate
        // inside a hidden container.
        ContentView.audioPlayButtonContainerOf(this.view).setVisibility(0);
        ContentView.audioPlayButtonOf(this.view).animate().setDuration(200).scaleX(1.0f).scaleY(1.0f).alpha(1.0f);
    }

    @Override
    public Object invoke(Object obj) {
        animateVisibility(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    ContentVisibilityAnimator(ContentView contentView) {
        super(1);
        this.view = contentView;
    }
}
