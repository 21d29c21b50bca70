package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.Modifier;

import e0.u0_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.n_2;
import j0.p3_2;

import m1.f0_2;
import m1.w_2;

import mz.q_2;

import nz.p_2;

import z0.n1_2;

import zy.x_2;

public abstract class CloseButtonKt {
    /**
     * Defaults bits: 1 is modifier, 2 is backgroundColor, 4 is iconColor and 8 is onClick. Only
     * the first three get fallback values.
     */
    public static final void CloseButton(Modifier modifier, long backgroundColor, long iconColor, final mz.a_2 onClick, j0.l_2 parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        j0.l_2 composer = parentComposer.q(990009292);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= composer.R(modifier) ? 4 : 2;
        }
        int backgroundDefault = defaults & 2;
        if (backgroundDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.j(backgroundColor) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.j(iconColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.l(onClick) ? 2048 : 1024;
        }
        // 0x16db covers all four slots. 1170 is 2 + 16 + 128 + 1024, meaning every parameter is
        // reported unchanged.
        if ((dirty & 0x16db) == 1170 && composer.t()) {
            composer.A();
        } else {
            // Fallbacks are applied only on this path. The restart passes defaults unchanged, so a
            // defaulted value is reassigned on every run.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (backgroundDefault != 0) {
                backgroundColor = n1_2.p(n1_2.b.a(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
            }
            if (iconDefault != 0) {
                iconColor = n1_2.b.g();
            }
            if (n_2.I()) {
                n_2.T(990009292, dirty, -1, "com.example.design.composables.CloseButton (CloseButton.kt:23)");
            }
            u0.b_2.a_2 alignments = u0.b_2.a;
            u0.b_2 contentAlignment = alignments.e();
            Modifier clipped = w0.e_2.a(v_2.n(modifier, h2.h_2.l(48)), a0.g_2.f());
            composer.e(-674114640);
            boolean onClickChanged = composer.l(onClick);
            Object remembered = composer.f();
            // The click lambda is rebuilt only when onClick changed or nothing is stored yet.
            // Otherwise the stored lambda, holding the same onClick, is reused.
            if (onClickChanged || remembered == j0.l_2.a.a()) {
                remembered = new mz.a_2() {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return x_2.a;
                    }
                };
                composer.K(remembered);
            }
            mz.a_2 clickAction = (mz.a_2) remembered;
            composer.O();
            // Applied to the already clipped modifier, so the click area follows the outer box's
            // shape.
            Modifier clickable = androidx.compose.foundation.e_2.e(clipped, false, null, null, clickAction, 7, null);

            // Outer box: the clickable touch target.
            composer.e(733328855);
            f0_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.e(-1323940314);
            int compositeKeyHash = j0.j_2.a(composer, 0);
            j0.v_2 localMap = composer.F();
            o1.g_2.a_2 nodeOps = o1.g_2.s;
            mz.a_2 factory = nodeOps.a();
            q_2 content = w_2.a(clickable);
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.I();
            }
            j0.l_2 updater = p3_2.a(composer);
            p3_2.b(updater, measurePolicy, nodeOps.e());
            p3_2.b(updater, localMap, nodeOps.g());
            mz.p_2 setKeyHash = nodeOps.b();
            // The key hash is written only on first insertion or when it differs from the stored
            // value.
            if (updater.n() || !p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.J(compositeKeyHash, setKeyHash);
            }
            content.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Inner box: the filled circle holding the icon.
            u0.b_2 innerAlignment = alignments.e();
            Modifier circle = androidx.compose.foundation.c_2.d(w0.e_2.a(v_2.n(Modifier.Companion,
                    h2.h_2.l(28)), a0.g_2.f()), backgroundColor, null, 2, null);
            composer.e(733328855);
            f0_2 innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(innerAlignment, false, composer, 6);
            composer.e(-1323940314);
            int innerKeyHash = j0.j_2.a(composer, 0);
            j0.v_2 innerLocalMap = composer.F();
            mz.a_2 innerFactory = nodeOps.a();
            q_2 innerContent = w_2.a(circle);
            if (!(composer.v() instanceof j0.f_2)) {
                j0.j_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(innerFactory);
            } else {
                composer.I();
            }
            j0.l_2 innerUpdater = p3_2.a(composer);
            p3_2.b(innerUpdater, innerMeasurePolicy, nodeOps.e());
            p3_2.b(innerUpdater, innerLocalMap, nodeOps.g());
            mz.p_2 innerSetKeyHash = nodeOps.b();
            if (innerUpdater.n() || !p_2.b(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.J(innerKeyHash, innerSetKeyHash);
            }
            innerContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // dirty << 3 & 0x1c00 moves iconColor's bits from 0x380 to the fourth argument's slot,
            // e.g. 0x100 << 3 = 0x800. 0x30 fills the slot of the second argument, the constant
            // "close".
            u0_2.b(h0.f_2.a(f0.b_2.a), "close", null, iconColor, composer, dirty << 3 & 0x1c00 | 0x30, 4);
            // These close what was opened, innermost first: each e(...) pairs with an O() and each
            // s() with a P(), inner box before outer. Adding or removing a group must keep the
            // pairs matched.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (n_2.I()) {
                n_2.S();
            }
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            final long scopeBackgroundColor = backgroundColor;
            final long scopeIconColor = iconColor;
            scope.a(new mz.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((j0.l_2) nextComposer, ((Number) force).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 nextComposer, int force) {
                    CloseButtonKt.CloseButton(scopeModifier, scopeBackgroundColor, scopeIconColor, onClick, nextComposer, d2_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
