package app.home.components;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import m1.f0_2;
import m1.w_2;

import zy.x_2;

public abstract class TooltipComposables {
    /**
     * Places content inside a box built with spacing 16 and hands that box to e0.n_2.a with a
     * TopRoundedShape.
     */
    public static final void Tooltip(mz.p_2 content, j0.l_2 composer, int changed) {
        nz.p_2.g(content, "content");
        j0.l_2 composerQ = composer.q(-947723261);
        int dirty;
        // content owns the first slot (2/4/8). A slot the caller already filled is kept.
        if ((changed & 14) == 0) {
            dirty = (composerQ.l(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 = 8+2+1. The body is skipped only when content was flagged 2, bit 1 is clear and t()
        // returns true.
        if (((dirty & 11) != 2) || !composerQ.t()) {
            if (j0.n_2.I()) {
                j0.n_2.T(-947723261, dirty, -1, "com.example.app.home.tabs.me.composables.Tooltip (Tooltip.kt:120)");
            }
            final class TooltipContent extends nz.r_2 implements mz.p_2 {
                TooltipContent() {
                    super(2);
                }

                public final void content(j0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.t()) {
                        contentComposer.A();
                    } else {
                        if (j0.n_2.I()) {
                            j0.n_2.T(-782260186, contentChanged, -1,
                                    "com.example.app.home.tabs.me.composables.Tooltip.<anonymous> (Tooltip.kt:124)");
                        }
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        float spacing = 16;
                        // 13 marks the first, third and fourth arguments as defaulted, so only the
                        // second one (spacing) takes effect. The outer call applies spacing again.
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.i(
                                androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, h2.h_2.l(spacing), 0.0F,
                                        0.0F, 13, null),
                                h2.h_2.l(spacing));
                        mz.p_2 tooltipContent = content;
                        contentComposer.e(733328855);
                        f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(u0.b_2.a.m(), false, contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int hash = j0.j_2.a(contentComposer, 0);
                        v_2 localMap = contentComposer.F();
                        o1.g_2.a_2 uiNode = o1.g_2.s;
                        mz.a_2 factory = uiNode.a();
                        mz.q_2 materializer = w_2.a(paddedModifier);
                        if (!(contentComposer.v() instanceof j0.f_2)) {
                            j0.j_2.c();
                        }
                        contentComposer.s();
                        if (contentComposer.n()) {
                            contentComposer.m(factory);
                        } else {
                            contentComposer.I();
                        }
                        j0.l_2 updater = p3_2.a(contentComposer);
                        p3_2.b(updater, boxPolicy, uiNode.e());
                        p3_2.b(updater, localMap, uiNode.g());
                        mz.p_2 block = uiNode.b();
                        if (updater.n() || !nz.p_2.b(updater.f(), hash)) {
                            updater.K(hash);
                            updater.J(hash, block);
                        }
                        materializer.invoke(m2_2.a(m2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
                        // Passes 0 as flags, leaving content's slot empty for it to fill itself.
                        tooltipContent.invoke(contentComposer, 0);
                        // Closes in reverse order: O() for e(2058660585), P() for s(), then O()
                        // for each of the two earlier e() calls.
                        contentComposer.O();
                        contentComposer.P();
                        contentComposer.O();
                        contentComposer.O();
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((j0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            // 61 defaults every parameter except the second (the shape) and the seventh (the
            // content lambda). The key -782260186 matches the one traced inside TooltipContent.
            e0.n_2.a(null, new TopRoundedShape(), 0L, 0L, null, 0.0F,
                    q0.c_2.b(composerQ, -782260186, true, new TooltipContent()), composerQ, 1572864, 61);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composerQ.A();
        }
        k2_2 scopeUpdateScope = composerQ.x();
        if (scopeUpdateScope != null) {
            final class Restart extends nz.r_2 implements mz.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(j0.l_2 nextComposer, int force) {
                    // The original changed is reused with bit 1 ORed in, so content's slot is
                    // recomputed against the remembered content.
                    TooltipComposables.Tooltip(content, nextComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((j0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
