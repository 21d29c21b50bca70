package app.rive;

import e0.h1_2;
import e0.i2_2;
import e0.m_2;

import h2.t_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.n_2;
import j0.p3_2;
import j0.v_2;

import m1.f0_2;
import m1.w_2;

import mz.q_2;

import nz.p_2;
import nz.r_2;

import app.ui.layout.h0_2;

import z0.n1_2;

import zy.x_2;

public abstract class RaisedButtonKt {
    /**
     * Draws a button with 12dp corners and a centred label. While loading, a 24dp indicator is
     * drawn over the hidden label. In defaults, bit 1 marks text as omitted, bit 2 modifier and
     * bit 4 loading.
     */
    public static final void RaisedButton(final String text, androidx.compose.ui.e_2 modifier, boolean loading, final mz.a_2 onClick, j0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        final androidx.compose.ui.e_2 finalModifier;
        final boolean finalLoading;
        androidx.compose.ui.e_2 resolvedModifier;
        p_2.g(text, "text");
        p_2.g(onClick, "onClick");
        j0.l_2 restartComposer = composer.q(398591105);
        // dirty gives each parameter three bits, starting at bit 1: text uses 14, modifier 112,
        // loading 896 and onClick 7168. A slot already filled in changed is kept. An empty slot
        // gets 4/32/256/2048 or 2/16/128/1024 from the comparison. An omitted parameter gets
        // 6/48/384/3072.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(loading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.l(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the two outer bits of every slot. 1170 is 2+16+128+1024, so every
        // slot must hold its low value for the body to be bypassed.
        if ((5851 & dirty) == 1170 && restartComposer.t()) {
            restartComposer.A();
            finalModifier = resolvedModifier;
            finalLoading = loading;
        } else {
            // Defaults are applied only here. The bypass path keeps the passed values, and the
            // restart call hands them back unchanged.
            if ((defaults & 2) != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            }
            // An omitted loading becomes false, whatever value was passed.
            final boolean isLoading = (defaults & 4) != 0 ? false : loading;
            if (n_2.I()) {
                n_2.T(398591105, dirty, -1, "com.torrono.design.composables.RaisedButton (RaisedButton.kt:25)");
            }
            androidx.compose.ui.e_2 buttonModifier = resolvedModifier;
            a0.f_2 shape = a0.g_2.c(h2.h_2.l(12));
            final class ButtonContent extends r_2 implements q_2 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((h0_2) scopeArg, (j0.l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void invoke(h0_2 scope, j0.l_2 innerComposer, int innerChanged) {
                    p_2.g(scope, "$this$Button");
                    // 81 keeps bit 0 and the outer bits of the second slot. 16 means that slot
                    // holds its low value.
                    if ((innerChanged & 81) == 16 && innerComposer.t()) {
                        innerComposer.A();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(-1637943183, innerChanged, -1, "com.torrono.design.composables.RaisedButton.<anonymous> (RaisedButton.kt:31)");
                    }
                    u0.b_2 alignment = u0.b_2.a.e();
                    boolean showLoading = isLoading;
                    String label = text;
                    innerComposer.e(733328855);
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    f0_2 measurePolicy = androidx.compose.foundation.layout.h_2.h(alignment, false, innerComposer, 6);
                    innerComposer.e(-1323940314);
                    int compositeKeyHash = j0.j_2.a(innerComposer, 0);
                    v_2 localMap = innerComposer.F();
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
                    // The label stays in place but is hidden while the indicator is shown.
                    float progress = showLoading ? 0.0f : 1.0f;
                    innerComposer.e(762380014);
                    // Both children sit in the same centred box, so the indicator overlays the
                    // invisible label.
                    if (showLoading) {
                        long indicatorColor = n1_2.b.a();
                        h1_2.a(androidx.compose.foundation.layout.v_2.n(companion, h2.h_2.l(24)), indicatorColor, h2.h_2.l(3), 0L, 0, innerComposer, 438, 24);
                    }
                    innerComposer.O();
                    i2_2.b(label, w0.a_2.a(androidx.compose.foundation.layout.q_2.i(companion, h2.h_2.l(8)), progress), 0L, t_2.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131060);
                    innerComposer.O();
                    innerComposer.P();
                    innerComposer.O();
                    innerComposer.O();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
            // (dirty >> 9) & 14 moves the onClick slot (bits 10-12) into the first slot. dirty &
            // 112 keeps the modifier slot where it is, matching argument positions 0 and 1.
            m_2.a(onClick, buttonModifier, false, null, null, shape, null, null, null, q0.c_2.b(restartComposer, -1637943183, true, new ButtonContent()), restartComposer, ((dirty >> 9) & 14) | 805306368 | (dirty & 112), 476);
            if (n_2.I()) {
                n_2.S();
            }
            finalModifier = buttonModifier;
            finalLoading = isLoading;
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
                    // changed | 1 sets bit 0, which fails the 5851/1170 test, so the body runs on
                    // restart. The same defaults mask is applied again.
                    RaisedButton(text, finalModifier, finalLoading, onClick, innerComposer, d2_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
