package app.rive;

import androidx.compose.foundation.layout.v_2;

import e0.a1_2;
import e0.u0_2;
import e0.w1_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.n_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import mz.q_2;

import nz.p_2;
import nz.r_2;

import z0.n1_2;

import zy.x_2;

/* compiled from: StrokedIconButton.kt */
public abstract class StrokedIconButtonKt {
    /**
     * Draws a 64dp button with a 2dp border, using one shape for border and button, and centres
     * the icon. There is no defaults mask, so every parameter is required.
     */
    public static final void StrokedIconButton(final d1.f_2 icon, final String contentDescription, final mz.a_2 onClick, j0.l_2 composer, final int changed) {
        int dirty;
        p_2.g(icon, "icon");
        p_2.g(onClick, "onClick");
        j0.l_2 restartComposer = composer.q(1003180044);
        // The icon slot uses 14, contentDescription 112 and onClick 896. Each gets 4/32/256 or
        // 2/16/128.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.R(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.R(contentDescription) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        }
        // 731 is 1+2+8+16+64+128+512. 146 is 2+16+128, which requires all three slots at their low
        // value.
        if ((dirty & 731) == 146 && restartComposer.t()) {
            restartComposer.A();
        } else {
            if (n_2.I()) {
                n_2.T(1003180044, dirty, -1, "com.torrono.design.composables.StrokedIconButton (StrokedIconButton.kt:25)");
            }
            final a0.f_2 shape = a0.g_2.f();
            final long backgroundColor = n1_2.b.e();
            final a1_2 theme = a1_2.a;
            int stable = a1_2.b;
            // The same theme value is read again for the border below.
            long primaryColor = theme.a(restartComposer, stable).j();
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
                    if ((innerChanged & 11) == 2 && innerComposer.t()) {
                        innerComposer.A();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(-1364224621, innerChanged, -1, "com.torrono.design.composables.StrokedIconButton.<anonymous> (StrokedIconButton.kt:35)");
                    }
                    u0.b_2 alignment = u0.b_2.a.e();
                    d1.f_2 iconToShow = icon;
                    String label = contentDescription;
                    innerComposer.e(733328855);
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    f0_2 measurePolicy = androidx.compose.foundation.layout.h_2.h(alignment, false, innerComposer, 6);
                    innerComposer.e(-1323940314);
                    int compositeKeyHash = j0.j_2.a(innerComposer, 0);
                    j0.v_2 localMap = innerComposer.F();
                    o1.g_2.a_2 node = o1.g_2.s;
                    mz.a_2 factory = node.a();
                    q_2 modifierContent = w_2.a(companion);
                    if (!(innerComposer.v() instanceof j0.f_2)) {
                        j0.j_2.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.m(factory);
                    } else {
                        innerComposer.I();
                    }
                    j0.l_2 updater = p3_2.a(innerComposer);
                    p3_2.b(updater, measurePolicy, node.e());
                    p3_2.b(updater, localMap, node.g());
                    mz.p_2 setHash = node.b();
                    if (updater.n() || !p_2.b(updater.f(), compositeKeyHash)) {
                        updater.K(compositeKeyHash);
                        updater.J(compositeKeyHash, setHash);
                    }
                    modifierContent.invoke(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
                    // contentDescription is given to the icon, not to the button.
                    u0_2.b(iconToShow, label, null, 0L, innerComposer, 0, 12);
                    innerComposer.O();
                    innerComposer.P();
                    innerComposer.O();
                    innerComposer.O();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
            // (dirty >> 6) & 14 moves the onClick slot (bits 7-9) into the first slot, matching
            // onClick's first position in this call.
            w1_2.b(onClick, s.e_2.f(v_2.n(androidx.compose.ui.e_2.a_5, h2.h_2.l(64)), h2.h_2.l(2), theme.a(restartComposer, stable).j(), a0.g_2.f()), false, shape, backgroundColor, primaryColor, null, 0.0f, null, q0.c_2.b(restartComposer, -1364224621, true, new IconContent()), restartComposer, ((dirty >> 6) & 14) | 805330944, 452);
            if (n_2.I()) {
                n_2.S();
            }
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
                    // changed | 1 sets bit 0, so the 731/146 test fails and the body runs on
                    // restart.
                    StrokedIconButtonKt.StrokedIconButton(icon, contentDescription, onClick, innerComposer, d2_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
