/*
 * Renders a 64dp floating action button showing one icon, which fades to half opacity, drops its
 * elevation to zero and ignores clicks when disabled. Each argument gets a three-bit slot in
 * dirty, and the body is skipped when all five report no change. When composed, defaults are
 * resolved, the modifier, elevation and colors are derived from enabled, and a remembered
 * ClickIfEnabled wrapper is handed to the button in place of the raw onClick. A Restart lambda
 * replays the call with the resolved values.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.torrono.design.R;
import composecalls.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composecalls.SizeKt;

import nz.p_2;
import composecalls.IconKt;
import composecalls.FloatingActionButtonKt;
import composecalls.MaterialTheme;
import composecalls.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;

/* compiled from: RaisedIconButton.kt */
public abstract class RaisedIconButtonKt {
    /**
     * Slots in changed: 14 icon, 112 contentDescription, 896 modifier, 7168 enabled, 57344
     * onClick; bits 4 and 8 of defaults mark modifier and enabled as omitted. Only icon and
     * onClick are checked for null.
     */
    public static final void RaisedIconButton(final Painter icon, final String contentDescription, Modifier modifier, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier finalModifier;
        final boolean finalEnabled;
        Modifier resolvedModifier;
        p_2.g(icon, "icon");
        p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(433732637);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= (restartComposer.changed(icon) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= !restartComposer.changed(contentDescription) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(resolvedModifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every slot reporting no change; 46811 also keeps the
        // low force bit, so a forced recomposition never skips.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            finalModifier = resolvedModifier;
            finalEnabled = enabled;
        } else {
            if ((defaults & 4) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // An omitted enabled argument means true.
            boolean resolvedEnabled = (defaults & 8) != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433732637, dirty, -1, "com.torrono.design.composables.RaisedIconButton (RaisedIconButton.kt:31)");
            }
            // Size is applied before alpha, so the whole 64dp button fades: alpha 1.0 when
            // enabled, 0.5 when disabled.
            Modifier alphaModifier = AlphaKt.alpha(SizeKt.n(resolvedModifier, Dp.l(64)), resolvedEnabled ? 1.0f : 0.5f);
            // All four elevation values become 0 when disabled, so a disabled button lies flat;
            // when enabled they are 4, 8, 6 and 6 dp.
            FloatingActionButtonElevation elevation = FloatingActionButtonDefaults.a.a(Dp.l(resolvedEnabled ? 4 : 0), Dp.l(resolvedEnabled ? 8 : 0), Dp.l(resolvedEnabled ? 6 : 0), Dp.l(resolvedEnabled ? 6 : 0), restartComposer, FloatingActionButtonDefaults.b << 12, 0);
            long containerColor = MaterialTheme.a.a(restartComposer, MaterialTheme.b).j();
            long contentColor = ColorResources_androidKt.colorResource(R.color.textPrimaryOnPrimary, restartComposer, 0);
            restartComposer.startReplaceableGroup(-905538929);
            // The non-short-circuit | makes both changed() calls run every time; each call records
            // its argument for the next comparison, and skipping one would leave a stale value.
            // The wrapper is rebuilt when either enabled or onClick differs.
            boolean invalid = restartComposer.changed(resolvedEnabled) | restartComposer.changedInstance(onClick);
            Object cached = restartComposer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // Clicks are ignored while the button is disabled.
                final class ClickIfEnabled extends Lambda implements Function0 {
                    ClickIfEnabled() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        // Reads the captured resolvedEnabled, which is why enabled is a key of the
                        // remembered wrapper: a reused instance from an older pass would keep the
                        // old state.
                        if (resolvedEnabled) {
                            onClick.invoke();
                        }
                    }
                }
                cached = new ClickIfEnabled();
                restartComposer.updateRememberedValue(cached);
            }
            Function0 clickHandler = (Function0) cached;
            restartComposer.endReplaceableGroup();
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // A masked value of 2 means no change was reported, so the icon is skipped
                    // when the composer allows it.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-988887521, innerChanged, -1, "com.torrono.design.composables.RaisedIconButton.<anonymous> (RaisedIconButton.kt:46)");
                    }
                    // Draws the icon with contentDescription passed through as given.
                    IconKt.b(icon, contentDescription, null, 0L, innerComposer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The button receives the remembered wrapper rather than onClick, so presses while
            // disabled still reach the button but do nothing.
            FloatingActionButtonKt.b(clickHandler, alphaModifier, null, null, containerColor, contentColor, elevation, ComposableLambdaKt.composableLambda(restartComposer, -988887521, true, new IconContent()), restartComposer, 12582912, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalModifier = resolvedModifier;
            finalEnabled = resolvedEnabled;
        }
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
                    // Replays with the resolved modifier and enabled values and the force bit set
                    // in changed.
                    RaisedIconButtonKt.RaisedIconButton(icon, contentDescription, finalModifier, finalEnabled, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
