package app.home.components;

import kotlin.Unit;

/**
 * An empty body: apart from the paired T and S calls it emits nothing.
 */
final class TapTargetLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TapTargetLambda1 instance = new TapTargetLambda1();

    TapTargetLambda1() {
        super(2);
    }

    public final void Content(j0.l_2 composer, int i) {
        // 0xb keeps bit 0 plus the slot's 2-bit and 8-bit. The value 2 alone allows skipping.
        if ((i & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(-1351322819, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$TapTargetKt.lambda-1.<anonymous> (TapTarget.kt:94)");
            }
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
