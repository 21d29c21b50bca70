/*
 * Lays out a full screen: the outer Background call receives the screen color and ScreenSurface,
 * which places a Surface in that color whose content is ScreenThemeWrapper, which in turn sets the
 * content color and runs the caller's content through ScreenContentWrapper. color is optional and
 * falls back to the backgroundLight resource. Change tracking and the skip check guard the body,
 * and a Restart lambda replays the call with the resolved color.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.torrono.design.R;
import composecalls.SurfaceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: Screen.kt */
public abstract class ScreenKt {
    public static final void Screen(long color, final Function2 content, Composer composer, final int changed, final int defaults) {
        int dirty;
        nz.p_2.g(content, "content");
        Composer restartComposer = composer.startRestartGroup(1474479880);
        if ((changed & 14) == 0) {
            // When color is omitted its slot reports 2 without calling changed(), because the
            // passed value is replaced by the resource color below.
            dirty = ((defaults & 1) == 0 && restartComposer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 91 keeps the force bit and both slots; 18 is 2 + 16, both slots reporting no change.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced recomposition with defaults still valid, the defaults block is skipped
            // and the passed color, already resolved by the Restart lambda, is used; dirty &= -15
            // clears the color slot (the bits of 14) so it claims no known state.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // Resolves the default from the backgroundLight resource and clears the color
                // slot, since the resulting value was never compared with a previous one.
                color = ColorResources_androidKt.colorResource(R.color.backgroundLight, restartComposer, 0);
                dirty &= -15;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1474479880, dirty, -1, "com.torrono.design.composables.Screen (Screen.kt:14)");
            }
            final long surfaceColor = color;
            final class ScreenSurface extends Lambda implements Function2 {
                ScreenSurface() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1010663093, innerChanged, -1, "com.torrono.design.composables.Screen.<anonymous> (Screen.kt:18)");
                    }
                    // The Surface gets the same color as the outer background; ScreenThemeWrapper
                    // supplies its content.
                    SurfaceKt.a(null, null, surfaceColor, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(innerComposer, -84884345, true, new ScreenThemeWrapper(content)), innerComposer, 1572864, 59);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            BackgroundKt.Background(color, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1010663093, true, new ScreenSurface()), restartComposer, (dirty & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Taken after defaults are resolved, so the replay passes the concrete color instead of
        // asking for the default again.
        final long restartColor = color;
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ScreenKt.Screen(restartColor, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
