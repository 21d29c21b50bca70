package app.auth.ui;

import e0.TextKt;
import j0.Composer;
import j0.ComposerKt;
import mz.Function2;
import nz.Lambda;
import r1.StringResources_androidKt;
import zy.Unit;

final class ForgotPasswordLambda8 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda8 INSTANCE = new ForgotPasswordLambda8();

    ForgotPasswordLambda8() {
        super(2);
    }

    /**
     * Mask 11 keeps bits 0, 1 and 3. changed 2 may skip, but 10 gives 10 and always runs the body.
     */
    public final void invoke(final Composer composer, final int changed) {
        if ((changed & 11) == 2 && composer.t()) composer.A();
        else {
            if (ComposerKt.I())
                ComposerKt.T(-1378929415, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-8.<anonymous> (ForgotPasswordButton.kt:168)");

            // 131070 sets all bits but bit 0, so only the text is supplied and every other
            // argument takes its default.
            TextKt.Text(StringResources_androidKt.a(2131951710, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.I()) ComposerKt.S();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.a;
    }
}
