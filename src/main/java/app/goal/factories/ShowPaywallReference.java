/*
 * Function reference bound to one GoalLimitDialogController. When the dialog's paywall button
 * invokes it, it calls showPaywallFromDialog on that controller and returns Unit.
 */
package app.goal.factories;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

final class ShowPaywallReference extends FunctionReferenceImpl implements Function0 {
    ShowPaywallReference(Object obj) {
        super(0, obj, GoalLimitDialogController.class, "showPaywall", "showPaywall()V", 0);
    }

    public final void invokeShowPaywall() {
        GoalLimitDialogController.showPaywallFromDialog((GoalLimitDialogController) this.receiver);
    }

    @Override
    public Object invoke() {
        invokeShowPaywall();
        return Unit.INSTANCE;
    }
}
