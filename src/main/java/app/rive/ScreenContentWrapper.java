package app.rive;

import j0.n_2;

import mz.p_2;

import nz.r_2;

import zy.x_2;

/* compiled from: Screen.kt */
final class ScreenContentWrapper extends r_2 implements p_2 {
    final p_2 $content;

    ScreenContentWrapper(p_2 content) {
        super(2);
        this.$content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((j0.l_2) composerArg, ((Number) changedArg).intValue());
        return x_2.a;
    }

    /**
     * This is the innermost layer of Screen. content is called with changed 0, so no slot is
     * marked as known.
     */
    public final void invoke(j0.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (n_2.I()) {
            n_2.T(302168007, changed, -1, "com.torrono.design.composables.Screen.<anonymous>.<anonymous>.<anonymous> (Screen.kt:20)");
        }
        this.$content.invoke(composer, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
