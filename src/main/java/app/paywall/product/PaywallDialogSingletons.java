/*
 * Holds the four static content lambdas the paywall dialogs reuse. Each is wrapped once at class
 * load by composableLambdaInstance, with tracking off and the key its content class traces under.
 * PaywallDialogsKt reads them through the instance getters, so these button labels and texts are
 * shared rather than rebuilt per composition.
 */
package app.paywall.product;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaywallDialogSingletons {
    public static final PaywallDialogSingletons instance = new PaywallDialogSingletons();
    public static Function3 okButtonContent = ComposableLambdaKt.composableLambdaInstance(-1892493160, false, OkButtonContent.INSTANCE);
    public static Function2 successMessageContent = ComposableLambdaKt.composableLambdaInstance(-1067178081, false, SuccessMessageContent.INSTANCE);
    public static Function3 gotItButtonContent = ComposableLambdaKt.composableLambdaInstance(641874777, false, GotItButtonContent.INSTANCE);
    public static Function2 errorTitleContent = ComposableLambdaKt.composableLambdaInstance(571157983, false, ErrorTitleContent.INSTANCE);

    public final Function3 getOkButtonContent() {
        return okButtonContent;
    }

    public final Function2 getSuccessMessageContent() {
        return successMessageContent;
    }

    public final Function3 getGotItButtonContent() {
        return gotItButtonContent;
    }

    public final Function2 getErrorTitleContent() {
        return errorTitleContent;
    }
}
