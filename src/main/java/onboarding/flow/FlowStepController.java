/*
 * Holds the current step of a multi-page flow as Compose snapshot state and moves a
 * NavHostController to match it. goForward and goBack first change the index through updateState.
 * updateState recomputes the back-enabled and busy flags from the FlowRoute that
 * FlowKt.findRouteAt returns for the new index. They then compare that route with the route of the
 * back stack's current destination: going forward navigates to it, going back pops one entry.
 * Routes are looked up in the list given to setSteps, which starts empty.
 */
package onboarding.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowStepController {

    /**
     * Each state uses structural equality, so setting a value equal to the current one does not
     * make readers recompose.
     */
    private final MutableState backEnabled$delegate;
    private final MutableState busy$delegate;

    private final MutableState forwardEnabled$delegate;
    private final androidx.navigation.NavHostController navController;
    private final MutableState stepIndex$delegate;
    /**
     * A plain field, not snapshot state: replacing the list neither triggers recomposition nor
     * recomputes the flags until the next updateState.
     */
    private List<FlowRoute> steps;

    public FlowStepController(androidx.navigation.NavHostController navController, int stepIndex, boolean backEnabled) {
        this.navController = navController;
        this.stepIndex$delegate = SnapshotStateKt.mutableStateOf(Integer.valueOf(stepIndex), SnapshotStateKt.structuralEqualityPolicy());
        this.backEnabled$delegate = SnapshotStateKt.mutableStateOf(Boolean.valueOf(backEnabled), SnapshotStateKt.structuralEqualityPolicy());
        Boolean valueOf = Boolean.FALSE;
        this.busy$delegate = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        this.forwardEnabled$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.steps = CollectionsKt.emptyList();
    }

    /**
     * The index is stored first and read back, so the lookup uses the new step. Busy is true when
     * the route is visible or the index is past the position FlowKt.indexOfRoute reports for the
     * route's name. For example, an invisible route reported at 3 with step index 4 gives 4 - 3 =
     * 1 > 0, so busy is true. When no route is found, both flags keep their old values.
     */
    private void updateState(int index) {
        setStepIndex(index);
        FlowRoute route = FlowKt.findRouteAt(this.steps, getStepIndex());
        if (route != null) {
            setBackEnabled(route.isFullScreen());
            setBusy(route.isVisible() || getStepIndex() - FlowKt.indexOfRoute(this.steps, route.getRoute()) > 0);
        }
    }

    public final boolean isBusy() {
        return (Boolean) this.busy$delegate.getValue();
    }

    public final int getStepIndex() {
        return ((Number) this.stepIndex$delegate.getValue()).intValue();
    }

    public final androidx.navigation.NavHostController getNavController() {
        return this.navController;
    }

    public final boolean isForwardEnabled() {
        return (Boolean) this.forwardEnabled$delegate.getValue();
    }

    public final boolean isBackEnabled() {
        return (Boolean) this.backEnabled$delegate.getValue();
    }

    /**
     * The index and flags change before any navigation, so state shows the new step even when no
     * navigate call follows. A null current route, when there is no back stack entry or
     * destination, never equals a found route, so a navigate call is made.
     */
    public final void goForward() {
        updateState(getStepIndex() + 1);
        FlowRoute route = FlowKt.findRouteAt(this.steps, getStepIndex());
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        NavDestination destination;
        String currentRoute;
        if (currentBackStackEntry != null && (destination = currentBackStackEntry.getDestination()) != null) {
            currentRoute = destination.getRoute();
        } else {
            currentRoute = null;
        }
        if (route != null && !Intrinsics.areEqual(route.getRoute(), currentRoute)) {
            // The options lambda may pop up to the route's title, inclusive, before the new
            // destination is added.
            this.navController.navigate(route.getRoute(), new NavigateToRouteLambda(route));
        }
    }

    /**
     * The index and flags are updated first. When the route found for the new index differs from
     * the current destination, exactly one back stack entry is popped.
     */
    public final void goBack() {
        updateState(getStepIndex() - 1);
        FlowRoute route = FlowKt.findRouteAt(this.steps, getStepIndex());
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        NavDestination destination;
        String currentRoute;
        if (currentBackStackEntry != null && (destination = currentBackStackEntry.getDestination()) != null) {
            currentRoute = destination.getRoute();
        } else {
            currentRoute = null;
        }
        if (route != null && !Intrinsics.areEqual(route.getRoute(), currentRoute)) {
            this.navController.popBackStack();
        }
    }

    public final void setBusy(boolean z) {
        this.busy$delegate.setValue(z);
    }

    public final void setStepIndex(int index) {
        this.stepIndex$delegate.setValue(index);
    }

    public final void setSteps(List<FlowRoute> list) {
        this.steps = list;
    }

    public final void setBackEnabled(boolean z) {
        this.backEnabled$delegate.setValue(z);
    }
}
