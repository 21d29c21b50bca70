package app.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * The default extra body. Apart from the paired traceEventStart and traceEventEnd calls it emits nothing, so omitting extra
 * leaves the header's end side empty.
 */
final class BaseMeTabSectionLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final BaseMeTabSectionLambda1 instance = new BaseMeTabSectionLambda1();

    BaseMeTabSectionLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // 0xb keeps bit 0 and the single slot's 2-bit and 8-bit. Only the value 2 can take the
        // skip path.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-226743593, i, -1, "com.torrono.app.home.tabs.me.composables.ComposableSingletons$BaseMeTabSectionKt.lambda-1.<anonymous> (BaseMeTabSection.kt:22)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
