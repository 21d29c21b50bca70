package app.home.components;

import e0.i2_2;

import app.ui.layout.h0_2;

import zy.x_2;

/**
 * The content of a TextButton: one text from a string resource, with default styling.
 */
final class MoreButtonLambda1 extends nz.r_2 implements mz.q_2 {

    public static final MoreButtonLambda1 instance = new MoreButtonLambda1();

    MoreButtonLambda1() {
        super(3);
    }

    public final void Content(h0_2 TextButton, j0.l_2 composer, int i) {
        nz.p_2.g(TextButton, "$this$TextButton");
        // 0x51 = 1+16+64 checks bit 0 and the second slot only. The receiver's slot is ignored,
        // since the body reads TextButton only for the null check.
        if ((i & 0x51) == 16 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(-626411426, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$MoreButtonKt.lambda-1.<anonymous> (MoreButton.kt:11)");
            }
            i2_2.b(r1.g_2.a(2131952531, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((h0_2) p1, (j0.l_2) p2, ((Number) p3).intValue());
        return x_2.a;
    }
}
