/*
 * Implements Navigator for a host Controller by first offering each request to the host's target
 * controller when it is an ExitGuard, and otherwise removing a flow screen from the router
 * backstack. navigate and close follow the same pattern: a guard that returns true takes over,
 * while no guard or a false answer leads to simpleBackNavigation.
 */
package app.flow2;

import app.flow.parcel.FlowContext;

import app.transition.FadeSlideTransition;

import app.ui.Navigator;

import az.CollectionsKt;

import java.util.List;
import java.util.ListIterator;

import nz.Intrinsics;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

public final class BackNavigator implements Navigator {

    private final Controller hostController;

    public BackNavigator(Controller hostController) {
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        this.hostController = hostController;
    }

    // Removes the topmost flow screen from the host's backstack.
    private final void simpleBackNavigation() {
        List<RouterTransaction> transactions = hostController.getRouter().getBackstack();
        Intrinsics.checkNotNullExpressionValue(transactions, "getBackstack(...)");
        // Starting the iterator at size walks from the end, so the last FlowScreenController in
        // the backstack is found first; the loop ends with null when there is none.
        ListIterator<RouterTransaction> iterator = transactions.listIterator(transactions.size());
        RouterTransaction object;

        while (true) {
            if (iterator.hasPrevious()) {
                object = iterator.previous();
                if (object.controller() instanceof FlowScreenController) {
                    break;
                }
            } else {
                object = null;
                break;
            }
        }

        RouterTransaction transaction = object;

        // With no flow screen in the backstack, the router is left untouched.
        if (transaction != null) {
            List oldBackstack = hostController.getRouter().getBackstack();
            Intrinsics.checkNotNullExpressionValue(oldBackstack, "getBackstack(...)");
            List newBackstack = CollectionsKt.minus(oldBackstack, transaction);

            // The backstack is set from the computed list in a single call, animated with a new
            // FadeSlideTransition.
            hostController.getRouter().setBackstack(newBackstack, new FadeSlideTransition());
        }
    }

    @Override
    public void navigate(FlowContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        boolean canHandleNavigation = false;
        Controller current = hostController.getTargetController();
        // getTargetController may return any Controller or null; only a target that is an
        // ExitGuard is consulted, and the target is read fresh on every call.
        Object object = current instanceof ExitGuard ? current : null;
        ExitGuard receiver = (ExitGuard) object;

        if (receiver != null) {
            canHandleNavigation = receiver.canHandleNavigation(context);
        }

        if (!canHandleNavigation) {
            simpleBackNavigation();
        }
    }

    @Override
    public void close() {
        boolean canClose = false;
        Controller current = hostController.getTargetController();
        Object object = current instanceof ExitGuard ? current : null;
        ExitGuard receiver = (ExitGuard) object;

        if (receiver != null) {
            canClose = receiver.canClose();
        }

        if (!canClose) {
            simpleBackNavigation();
        }
    }
}
