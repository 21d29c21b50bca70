package app.rive;

import androidx.compose.foundation.layout.v_2;

import com.torrono.design.R$color;

import e0.a1_2;
import e0.q0_2;
import e0.r0_2;
import e0.s0_2;
import e0.u0_2;

import j0.d2_2;
import j0.k2_2;
import j0.n_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

/* compiled from: RaisedIconButton.kt */
public abstract class RaisedIconButtonKt {
    /**
     * Draws a 64dp icon button. When disabled it is half transparent, has zero elevation and
     * ignores clicks. In defaults, bits 1, 2, 4, 8 and 16 mark icon, contentDescription, modifier,
     * enabled and onClick as omitted.
     */
    public static final void RaisedIconButton(final d1.f_2 icon, final String contentDescription, androidx.compose.ui.e_2 modifier, boolean enabled, final mz.a_2 onClick, j0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        final androidx.compose.ui.e_2 finalModifier;
        final boolean finalEnabled;
        androidx.compose.ui.e_2 resolvedModifier;
        p_2.g(icon, "icon");
        p_2.g(onClick, "onClick");
        j0.l_2 restartComposer = composer.q(433732637);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= (restartComposer.R(icon) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The operands are swapped compared with the other slots: a false result gives 16 and
            // a true one gives 32.
            dirty |= !restartComposer.R(contentDescription) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.R(resolvedModifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.l(onClick) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the outer bits of all five slots. 9362 is 2+16+128+1024+8192, so
        // every slot must hold its low value.
        if ((46811 & dirty) == 9362 && restartComposer.t()) {
            restartComposer.A();
            finalModifier = resolvedModifier;
            finalEnabled = enabled;
        } else {
            if ((defaults & 4) != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            }
            // An omitted enabled becomes true.
            boolean resolvedEnabled = (defaults & 8) != 0 ? true : enabled;
            if (n_2.I()) {
                n_2.T(433732637, dirty, -1, "com.torrono.design.composables.RaisedIconButton (RaisedIconButton.kt:31)");
            }
            // The alpha comes after the 64dp size, so the whole button is drawn at 0.5 when
            // disabled.
            androidx.compose.ui.e_2 alphaModifier = w0.a_2.a(v_2.n(resolvedModifier, h2.h_2.l(64)), resolvedEnabled ? 1.0f : 0.5f);
            // All four elevation values drop to 0dp when disabled.
            r0_2 elevation = q0_2.a.a(h2.h_2.l(resolvedEnabled ? 4 : 0), h2.h_2.l(resolvedEnabled ? 8 : 0), h2.h_2.l(resolvedEnabled ? 6 : 0), h2.h_2.l(resolvedEnabled ? 6 : 0), restartComposer, q0_2.b << 12, 0);
            long containerColor = a1_2.a.a(restartComposer, a1_2.b).j();
            long contentColor = r1.b_2.a(R$color.textPrimaryOnPrimary, restartComposer, 0);
            restartComposer.e(-905538929);
            // The handler captures resolvedEnabled and onClick, and invalid is computed from both.
            // Reusing an older handler would test an outdated enabled value.
            boolean invalid = restartComposer.c(resolvedEnabled) | restartComposer.l(onClick);
            Object cached = restartComposer.f();
            if (invalid || cached == j0.l_2.a.a()) {
                // Clicks are ignored while the button is disabled.
                final class ClickIfEnabled extends r_2 implements mz.a_2 {
                    ClickIfEnabled() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return x_2.a;
                    }

                    public final void handleClick() {
                        if (resolvedEnabled) {
                            onClick.invoke();
                        }
                    }
                }
                cached = new ClickIfEnabled();
                restartComposer.K(cached);
            }
            mz.a_2 clickHandler = (mz.a_2) cached;
            restartComposer.O();
            final class IconContent extends r_2 implements mz.p_2 {
                IconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    // 11 keeps bit 0 and the outer bits of the first slot. 2 means that slot holds
                    // its low value.
                    if ((innerChanged & 11) == 2 && innerComposer.t()) {
                        innerComposer.A();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(-988887521, innerChanged, -1, "com.torrono.design.composables.RaisedIconButton.<anonymous> (RaisedIconButton.kt:46)");
                    }
                    u0_2.b(icon, contentDescription, null, 0L, innerComposer, 0, 12);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
            s0_2.b(clickHandler, alphaModifier, null, null, containerColor, contentColor, elevation, q0.c_2.b(restartComposer, -988887521, true, new IconContent()), restartComposer, 12582912, 12);
            if (n_2.I()) {
                n_2.S();
            }
            finalModifier = resolvedModifier;
            finalEnabled = resolvedEnabled;
        }
        k2_2 scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            final class Restart extends r_2 implements mz.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, so the 46811/9362 test fails and the body runs
                    // again. Omitted parameters are resolved again through the same defaults mask.
                    RaisedIconButtonKt.RaisedIconButton(icon, contentDescription, finalModifier, finalEnabled, onClick, innerComposer, d2_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
