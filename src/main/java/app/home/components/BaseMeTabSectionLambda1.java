package app.home.components;

import zy.x_2;

/**
 * The default extra body. Apart from the paired T and S calls it emits nothing, so omitting extra
 * leaves the header's end side empty.
 */
final class BaseMeTabSectionLambda1 extends nz.r_2 implements mz.p_2 {

    public static final BaseMeTabSectionLambda1 instance = new BaseMeTabSectionLambda1();

    BaseMeTabSectionLambda1() {
        super(2);
    }

    public final void Content(j0.l_2 composer, int i) {
        // 0xb keeps bit 0 and the single slot's 2-bit and 8-bit. Only the value 2 can take the
        // skip path.
        if ((i & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (j0.n_2.I()) {
                j0.n_2.T(-226743593, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$BaseMeTabSectionKt.lambda-1.<anonymous> (BaseMeTabSection.kt:22)");
            }
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((j0.l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
