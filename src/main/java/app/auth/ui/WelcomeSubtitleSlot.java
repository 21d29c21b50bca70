package app.auth.ui;

import e0.i2_2;

import zy.x_2;

final class WelcomeSubtitleSlot extends nz.r_2 implements mz.p_2 {
    public static final WelcomeSubtitleSlot INSTANCE = new WelcomeSubtitleSlot();

    WelcomeSubtitleSlot() {
        super(2);
    }

    public final void invoke(j0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(1624912843, changed, -1,
                        "com.example.app.auth.ui.ComposableSingletons$WelcomeScreenKt.lambda-2.<anonymous> (WelcomeScreen.kt:176)");
            }
            // 130558 is 0x1FFFF with only bits 0 and 9 cleared, the two positions given values.
            // Unlike the title, the size and weight stay at 0L and null.
            i2_2.b(r1.g_2.a(2131951729, composer, 6), null, 0L, 0L, null, null, null, 0L, null,
                    f2.j_2.g(f2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((j0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
