package app.home.components;

import e0.i2_2;

import kotlin.Unit;

/**
 * Shows one text from a string resource, with default styling.
 */
final class TapTargetLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TapTargetLambda2 instance = new TapTargetLambda2();

    TapTargetLambda2() {
        super(2);
    }

    public final void Content(j0.l_2 composer, int i) {
        // 0xb keeps bit 0 plus the slot's 2-bit and 8-bit. Only the value 2 lets the text be
        // skipped.
        if ((i & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(-915735330, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$TapTargetKt.lambda-2.<anonymous> (TapTarget.kt:99)");
            }
            i2_2.b(r1.g_2.a(2131951878, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((j0.l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
