package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import com.torrono.design.R;

import e0.m_2;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.n_2;
import j0.p3_2;
import j0.v_2;

import m1.f0_2;
import m1.w_2;

import mz.p_2;
import mz.q_2;

import zy.x_2;

public abstract class PlainButtonKt {
    /**
     * Defaults bits: 1 is modifier, 2 is onClick and 4 is text. Only modifier gets a fallback
     * value.
     */
    public static final void PlainButton(Modifier modifier, final mz.a_2 onClick, final p_2 text, j0.l_2 parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        j0.l_2 composer = parentComposer.q(1667373318);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= composer.R(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.l(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.l(text) ? 256 : 128;
        }
        // 0x2db covers the three slots. 146 is 2 + 16 + 128, meaning all parameters are reported
        // unchanged.
        if ((dirty & 0x2db) == 146 && composer.t()) {
            composer.A();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (n_2.I()) {
                n_2.T(1667373318, dirty, -1, "com.example.design.composables.PlainButton (PlainButton.kt:22)");
            }
            // Text colour comes from textPrimaryOnBackground. dirty >> 3 & 0xe moves onClick's
            // bits into the first argument's slot, and dirty << 3 & 0x70 moves modifier's into the
            // second, e.g. a changed modifier gives 4 << 3 = 0x20.
            m_2.c(onClick, modifier, false, null, null, a0.g_2.c(h2.h_2.l(12)), null,
                    e0.k_2.a.g(0L, r1.b_2.a(R.color.textPrimaryOnBackground, composer, 0), 0L, composer, e0.k_2.l << 9, 5), null,
                    q0.c_2.b(composer, -650297175, true, new ButtonLabel(text)), composer, dirty >> 3 & 0xe | 0x30000000 | dirty << 3 & 0x70, 348);
            if (n_2.I()) {
                n_2.S();
            }
        }
        k2_2 scope = composer.x();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            scope.a(new p_2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((j0.l_2) nextComposer, ((Number) force).intValue());
                    return x_2.a;
                }

                public final void invoke(j0.l_2 nextComposer, int force) {
                    // The restart reuses the same onClick and text with the already resolved
                    // modifier.
                    PlainButtonKt.PlainButton(scopeModifier, onClick, text, nextComposer, d2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    // Button content: the text, padded inside a box.
    static final class ButtonLabel implements q_2 {
        private final p_2 text;

        ButtonLabel(p_2 text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            invoke((j0.l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void invoke(j0.l_2 composer, int changed) {
            // Matches only when, of the bits in 0x51, just 0x10 is set. Any other combination runs
            // the body.
            if ((changed & 0x51) == 16 && composer.t()) {
                composer.A();
            } else {
                if (n_2.I()) {
                    // This key equals the one passed where PlainButton creates ButtonLabel, so the
                    // two must change together.
                    n_2.T(-650297175, changed, -1,
                            "com.example.design.composables.PlainButton.<anonymous> (PlainButton.kt:31)");
                }
                Modifier padded = androidx.compose.foundation.layout.q_2.i(Modifier.Companion,
                        h2.h_2.l(8));
                composer.e(733328855);
                f0_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(u0.b_2.a.m(), false, composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = j0.j_2.a(composer, 0);
                v_2 localMap = composer.F();
                o1.g_2.a_2 nodeOps = o1.g_2.s;
                mz.a_2 factory = nodeOps.a();
                q_2 content = w_2.a(padded);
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
                p_2 setKeyHash = nodeOps.b();
                if (updater.n() || !nz.p_2.b(updater.f(), compositeKeyHash)) {
                    updater.K(compositeKeyHash);
                    updater.J(compositeKeyHash, setKeyHash);
                }
                content.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // text is the only child of the padded box and runs after the box node is set up.
                text.invoke(composer, 0);
                // Closes the box's groups in reverse order of opening: one O() per e(...) and P()
                // for s().
                composer.O();
                composer.P();
                composer.O();
                composer.O();
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }
    }
}
