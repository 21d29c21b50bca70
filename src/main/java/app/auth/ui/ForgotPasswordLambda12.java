package app.auth.ui;

import e0.TextKt;
import j0.Composer;
import j0.ComposerKt;
import mz.Function2;
import nz.Lambda;
import r1.StringResources_androidKt;
import zy.Unit;

final class ForgotPasswordLambda12 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda12 INSTANCE = new ForgotPasswordLambda12();

    ForgotPasswordLambda12() {
        super(2);
    }

    /**
     * Mask 11 keeps bits 0, 1 and 3. changed 2 may skip, while 11 gives 11 and always runs the
     * body.
     */
    public final void invoke(final Composer composer, final int changed) {
        if ((changed & 11) == 2 && composer.t()) composer.A();
        else {
            if (ComposerKt.I())
                ComposerKt.T(-1878635214, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-12.<anonymous> (ForgotPasswordButton.kt:200)");

            // 131070 sets all bits but bit 0, so only the text is supplied and every other
            // argument takes its default.
            TextKt.Text(StringResources_androidKt.a(2131951855, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.I()) ComposerKt.S();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.a;
    }
}
