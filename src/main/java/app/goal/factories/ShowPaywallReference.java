package app.goal.factories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 handed to the limit dialog; invoking it opens the paywall through the controller and
 * returns Unit.
 */
final class ShowPaywallReference extends nz.m_2 implements Function0 {
    ShowPaywallReference(Object obj) {
        super(0, obj, GoalLimitDialogController.class, "showPaywall", "showPaywall()V", 0);
    }

    public final void invokeShowPaywall() {
        GoalLimitDialogController.showPaywallFromDialog((GoalLimitDialogController) this.b);
    }

    @Override
    public Object invoke() {
        invokeShowPaywall();
        return Unit.INSTANCE;
    }
}
