/*
 * Builds the ComposeView that a bottom-sheet fragment shows. The view uses the fragment's context
 * and keeps its composition until the view tree's lifecycle is destroyed. The caller's content is
 * drawn inside app.rive.BackgroundKt.Background. Both local lambda classes use the usual Compose
 * skip test on their changed flags and bracket their body with trace calls. Each lambda's key
 * number is used both where it is registered with ComposableLambdaKt and in its traceEventStart
 * call.
 */
package com.torrono.app.common.presentation.view;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class BottomSheetComposeKt {
    /**
     * The caller's content ends up nested two lambdas deep: SheetContent passes SurfaceContent to
     * app.rive.BackgroundKt.Background, and SurfaceContent calls content.
     */
    public static final ComposeView createComposeView(BaseBottomSheetDialogFragment fragment, final Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.g(fragment, "<this>");
        Intrinsics.g(content, "content");
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached, for example from onCreateView.
        Context context = fragment.requireContext();
        Intrinsics.f(context, "requireContext(...)");
        ComposeView compose = new ComposeView(context);
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // on detach, so the sheet view can be detached and re-attached without losing state.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        // Calls the given content inside the surface
        final class SurfaceContent extends Lambda implements Function2 {
            SurfaceContent() {
                // Arity 2: the Composer and the changed-flags int.
                super(2);
            }

            public final void a(Composer it, int $changed) {
                // Worked example: $changed = 2 gives 2 & 11 = 2, so the it.A() branch is taken
                // when it.getSkipping() is true. $changed = 3 gives 3 & 11 = 3, so the body runs.
                if (($changed & 11) == 2 && it.getSkipping()) {
                    // The inputs are unchanged and the composer can skip, so the group keeps what
                    // it last composed.
                    it.skipToGroupEnd();
                } else {
                    // The T and S calls both sit under a ComposerKt.isTraceInProgress() check around the body and
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(923299862, $changed, -1, "com.torrono.app.common.presentation.view.compose.<anonymous>.<anonymous>.<anonymous> (BaseBottomSheetDialogFragment.kt:39)");
                    }

                    // Passes 0 as the changed flags. Under the test used above, 0 & 11 = 0, which
                    // is not 2, so a lambda of that shape would not take its skip branch.
                    content.invoke(it, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Unboxes the flags. A non-Number argument would throw ClassCastException.
                this.a((Composer)composer, ((Number)changed).intValue());
                // Returns Unit.INSTANCE because the composable produces no value.
                return Unit.INSTANCE;
            }
        }

        // Wraps the content in a surface
        final class SheetContent extends Lambda implements Function2 {
            SheetContent() {
                super(2);
            }

            public final void a(Composer it, int $changed) {
                // Same skip test as SurfaceContent. For example, $changed = 10 gives 10 & 11 = 10,
                // not 2, so the body runs even while the composer is skipping.
                if (($changed & 11) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(184660435, $changed, -1, "com.torrono.app.common.presentation.view.compose.<anonymous>.<anonymous> (BaseBottomSheetDialogFragment.kt:38)");
                    }

                    // Background gets 0L first and the wrapped SurfaceContent second, along with
                    // the composer. composableLambda ties SurfaceContent to this composer under
                    // key 923299862, the same key SurfaceContent traces with.
                    app.rive.BackgroundKt.Background(0L, (Function2) ComposableLambdaKt.composableLambda(it, 923299862, true, new SurfaceContent()), it, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.a((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // composableLambdaInstance is used here because no Composer exists yet. Its key matches
        // the one SheetContent traces with.
        compose.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(184660435, true, new SheetContent()));
        // The view is returned before anything is composed; composition begins once it is
        // attached.
        return compose;
    }
}
