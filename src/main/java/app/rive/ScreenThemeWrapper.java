package app.rive;

import com.torrono.design.R$color;

import e0.v_2;

import j0.a2_2;
import j0.n_2;
import j0.u_2;

import mz.p_2;

import nz.r_2;

import z0.n1_2;

import zy.x_2;

/* compiled from: Screen.kt */
final class ScreenThemeWrapper extends r_2 implements p_2 {
    /**
     * Passed on unchanged to ScreenContentWrapper.
     */
    final p_2 $content;

    ScreenThemeWrapper(p_2 content) {
        super(2);
        this.$content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
        return x_2.a;
    }

    /**
     * Provides textPrimaryOnBackground as the text color to everything drawn by content.
     */
    public final void invoke(j0.l_2 composer, int changed) {
        // This is bypassed only when bit 0 is clear and the first slot holds its low value, 2.
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (n_2.I()) {
            n_2.T(-84884345, changed, -1, "com.torrono.design.composables.Screen.<anonymous>.<anonymous> (Screen.kt:19)");
        }
        u_2.a(new a2_2[]{v_2.a().c(n1_2.h(r1.b_2.a(R$color.textPrimaryOnBackground, composer, 0)))}, q0.c_2.b(composer, 302168007, true, new ScreenContentWrapper(this.$content)), composer, 56);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
