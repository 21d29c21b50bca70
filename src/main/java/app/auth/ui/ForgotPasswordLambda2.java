package app.auth.ui;

import e0.TextKt;
import j0.Composer;
import j0.ComposerKt;
import mz.Function3;
import nz.Intrinsics;
import nz.Lambda;
import r1.StringResources_androidKt;
import app.ui.layout.RowScope;
import zy.Unit;

final class ForgotPasswordLambda2 extends Lambda implements Function3 {
    public static final ForgotPasswordLambda2 INSTANCE = new ForgotPasswordLambda2();

    ForgotPasswordLambda2() {
        super(3);
    }

    /**
     * Button content drawn with a RowScope receiver; the receiver is handed to Intrinsics.g with
     * its parameter name before any other step.
     */
    public final void invoke(final RowScope TextButton, final Composer composer, final int changed) {
        Intrinsics.g(TextButton, "$this$TextButton");
        // Mask 0x51 keeps bits 0, 4 and 6. Only changed values giving 16, such as 16 itself, may
        // skip; 17 or 80 always run the body.
        if ((changed & 0x51) == 16 && composer.t()) composer.A();
        else {
            if (ComposerKt.I())
                ComposerKt.T(-417654680, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-2.<anonymous> (ForgotPasswordButton.kt:132)");

            // Resource id 2131951837 is also used by lambdas 7, 9, 11 and 13, so changing it
            // affects all five.
            TextKt.Text(StringResources_androidKt.a(2131951837, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.I()) ComposerKt.S();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.invoke((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.a;
    }
}
