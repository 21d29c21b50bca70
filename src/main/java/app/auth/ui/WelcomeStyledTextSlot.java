package app.auth.ui;

import e0.i2_2;

import u1.z_2;

import zy.x_2;

final class WelcomeStyledTextSlot extends nz.r_2 implements mz.p_2 {
    public static final WelcomeStyledTextSlot INSTANCE = new WelcomeStyledTextSlot();

    WelcomeStyledTextSlot() {
        super(2);
    }

    public final void invoke(j0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(-1703932099, changed, -1,
                        "com.example.app.auth.ui.ComposableSingletons$WelcomeScreenKt.lambda-3.<anonymous> (WelcomeScreen.kt:198)");
            }
            composer.e(161822415);
            u1.d_2.a_2 builder = new u1.d_2.a_2(0, 1, null);
            builder.f(r1.g_2.a(2131951731, composer, 6));
            // The separator is added before l opens the span, so only the second part is
            // decorated.
            builder.f(" ");
            // The second text part is drawn with a text decoration style.
            int styleIndex = builder.l(new z_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    f2.k_2.b.d(), null, null, null, 61439, null));
            // j(styleIndex) sits in finally so the span opened by l is always closed, even if the
            // lookup throws. In 61439 (0xFFFF), only bit 12 is clear, which is the position of the
            // decoration argument.
            try {
                builder.f(r1.g_2.a(2131951695, composer, 6));
                x_2 unit = x_2.a;
            } finally {
                builder.j(styleIndex);
            }
            // This must run after j, once the span is closed.
            u1.d_2 text = builder.m();
            composer.O();
            i2_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    composer, 0, 0, 262142);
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
