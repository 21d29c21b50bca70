/*
 * Shows and dismisses the dialog telling a user they reached the goal limit, and opens the paywall
 * from that dialog. showDialog reads the host controller's activity, turns the GoalLimit into a
 * goal count and keeps the built dialog in the dialog field; dismissDialog closes the dialog and
 * clears the field. The paywall button reaches showPaywall through ShowPaywallReference and the
 * static showPaywallFromDialog.
 */
package app.goal.factories;

import android.app.Activity;
import android.app.Dialog;

import com.bluelinelabs.conductor.Controller;

import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.paywall.PaywallSource;

public final class GoalLimitDialogController {
    private final DeepLinkNavigator deepLinkNavigator;
    /**
     * The last dialog built. It is null before showDialog, after dismissDialog, or when no
     * activity was available.
     */
    private Dialog dialog;
    private final Controller hostController;
    private final GoalLimit limitation;

    public GoalLimitDialogController(GoalLimit limitation, Controller hostController, DeepLinkNavigator deepLinkNavigator) {
        Intrinsics.checkNotNullParameter(limitation, "limitation");
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deepLinkNavigator");
        this.limitation = limitation;
        this.hostController = hostController;
        this.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * Public entry point so that ShowPaywallReference can reach the private showPaywall.
     */
    public static final void showPaywallFromDialog(GoalLimitDialogController goalLimitDialogController) {
        goalLimitDialogController.showPaywall();
    }

    private final void showPaywall() {
        // Opens the paywall with GOAL_LIMIT as its source.
        this.deepLinkNavigator.navigateTo(new NavigationTarget.Paywall(PaywallSource.GOAL_LIMIT), false);
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clearing the field makes a second dismiss a no-op.
        this.dialog = null;
    }

    /**
     * Does nothing when the host has no activity. Unlimited yields 0 and LimitedTo yields its own
     * count, for example LimitedTo(3) gives 3. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public final void showDialog() {
        int numberOfGoals;
        Activity activity = this.hostController.getActivity();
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
            this.dialog = limitDialog;
            if (limitDialog != null) {
                limitDialog.show();
            }
        }
    }
}
