/*
 * Shows a WheelView inside Compose, sized to the full available width with a 1.0 aspect ratio
 * argument. WheelViewFactory creates the view, and the UpdateWheel lambda then sets its slice
 * model. The model comes from belroDor when it is non-null, and from default slices read from the
 * view's resources otherwise.
 */
package app.home.components;

import android.content.res.Resources;

import composecalls.AspectRatioKt;
import composecalls.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.ixtavio.wheel.BelroDor;
import app.slice.SliceModelsKt;

import com.torrono.ixtavio.ui.refactor.WheelView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Static holder for LifeWheel; being abstract, it is never instantiated.
 */
public abstract class LifeWheelKt {

    /**
     * No dirty flags are computed, so the body runs on every call; changed is used only for
     * tracing and for the restart.
     */
    public static final void LifeWheel(Modifier modifier, final BelroDor belroDor, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1903718626);
        // When bit 0 of defaults is set, the caller omitted the modifier and Modifier.Companion is
        // used instead.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1903718626, changed, -1, "com.torrono.app.home.tabs.me.composables.LifeWheel (LifeWheel.kt:16)");
        }
        Modifier wheelModifier = AspectRatioKt.b(SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null), 1.0f, false, 2, null);

        class UpdateWheel extends Lambda implements Function1 {
            UpdateWheel() {
                super(1);
            }

            /**
             * Resources come from the view's own context, so the slices are built with the
             * configuration the view runs under.
             */
            public final void invoke(WheelView view) {
                Intrinsics.g(view, "view");
                BelroDor assessment = belroDor;
                // When there is no assessment, the default slices are used; otherwise
                // slicesFor$default builds them from the assessment.
                if (assessment == null) {
                    Resources resources = view.getContext().getResources();
                    Intrinsics.f(resources, "getResources(...)");
                    view.setModel(SliceModelsKt.defaultSlices(resources), true);
                } else {
                    Resources resources = view.getContext().getResources();
                    Intrinsics.f(resources, "getResources(...)");
                    view.setModel(SliceModelsKt.slicesFor$default(resources, assessment, false, 4, null), true);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((WheelView) o);
                return Unit.INSTANCE;
            }
        }

        // The shared factory creates the view. UpdateWheel is rebuilt on each call, so it always
        // sees the current belroDor.
        AndroidView_androidKt.AndroidView(WheelViewFactory.instance, wheelModifier, new UpdateWheel(), restartComposer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda is registered only when the composer returns a scope for this group.
        if (scope != null) {
            final Modifier restartModifier = modifier;
            class RestartLifeWheel extends Lambda implements Function2 {
                RestartLifeWheel() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-invokes with the captured modifier and belroDor; the `| 1` sets the force
                    // bit, and defaults are passed as received.
                    LifeWheelKt.LifeWheel(restartModifier, belroDor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RestartLifeWheel());
        }
    }
}
