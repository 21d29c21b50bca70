package app.goal.factories;

import android.app.Activity;
import android.app.Dialog;

import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.paywall.PaywallSource;

public final class GoalLimitDialogController {
    private final DeepLinkNavigator deepLinkNavigator;
    private Dialog dialog;
    private final t6.e_2 hostController;
    private final GoalLimit limitation;

    public GoalLimitDialogController(GoalLimit limitation, t6.e_2 hostController, DeepLinkNavigator deepLinkNavigator) {
        Intrinsics.checkNotNullParameter(limitation, "limitation");
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deepLinkNavigator");
        this.limitation = limitation;
        this.hostController = hostController;
        this.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * Public bridge that lets ShowPaywallReference reach the private showPaywall.
     */
    public static final void showPaywallFromDialog(GoalLimitDialogController goalLimitDialogController) {
        goalLimitDialogController.showPaywall();
    }

    private final void showPaywall() {
        DeepLinkNavigator.navigateTo$default(this.deepLinkNavigator, new NavigationTarget.Paywall(PaywallSource.GOAL_LIMIT), false, 2, null);
    }

    /**
     * Can be called repeatedly; the reference is cleared, so a later call finds nothing to
     * dismiss.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Does nothing when the host has no activity. Unlimited passes 0 as the goal count, and any
     * GoalLimit other than Unlimited or LimitedTo throws NoWhenBranchMatchedException.
     */
    public final void showDialog() {
        int numberOfGoals;
        Activity activity = this.hostController.c1();
        if (activity != null) {
            GoalLimit goalLimit = this.limitation;
            if (Intrinsics.areEqual(goalLimit, GoalLimit.Unlimited.INSTANCE)) {
                numberOfGoals = 0;
            } else {
                if (!(goalLimit instanceof GoalLimit.LimitedTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                numberOfGoals = ((GoalLimit.LimitedTo) this.limitation).getNumberOfGoals();
            }
            Dialog limitDialog = GoalLimitUtilsKt.createLimitDialog(activity, numberOfGoals, new ShowPaywallReference(this));
            // The new dialog replaces the stored one, so dismissDialog acts on it.
            this.dialog = limitDialog;
            if (limitDialog != null) {
                limitDialog.show();
            }
        }
    }
}
