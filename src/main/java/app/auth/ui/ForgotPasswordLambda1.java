package app.auth.ui;

import e0.TextKt;
import j0.Composer;
import j0.ComposerKt;
import mz.Function2;
import nz.Lambda;
import r1.StringResources_androidKt;
import zy.Unit;

final class ForgotPasswordLambda1 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda1 INSTANCE = new ForgotPasswordLambda1();

    ForgotPasswordLambda1() {
        super(2);
    }

    /**
     * Mask 11 keeps bits 0, 1 and 3. For example, changed 2 gives 2 and may skip, while changed 3
     * gives 3 and always runs the body.
     */
    public final void invoke(final Composer composer, final int changed) {
        if ((changed & 11) == 2 && composer.t()) composer.A();
        else {
            if (ComposerKt.I())
                ComposerKt.T(336384220, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-1.<anonymous> (ForgotPasswordButton.kt:101)");

            // 131070 is 0x1FFFE, every bit but bit 0, so only the text is supplied and the other
            // sixteen arguments take defaults.
            TextKt.Text(StringResources_androidKt.a(2131951708, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.I()) ComposerKt.S();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.a;
    }
}
