/*
 * Carries the flow controller and the assessment for the focus screen, and builds the
 * ResultListener that ends the flow. FocusCallbackAdapter, made by createCallback, first dismisses
 * the current screen through the CancelHandler. It then passes the assessment and categories to
 * the target controller of the args' controller, but only if that target is a ResultListener.
 */
package focus;

import app.flow2.CancelHandler;

import app.ixtavio.wheel.BelroDor;

import belrodor.BelroDorFlowController;
import belrodor.ResultListener;

import java.util.List;

public final class FocusScreenArgs {
    private final BelroDorFlowController controller;
    private final BelroDor assessment;

    public FocusScreenArgs(BelroDorFlowController controller, BelroDor assessment) {
        this.controller = controller;
        this.assessment = assessment;
    }

    public final BelroDor getAssessment() {
        return assessment;
    }

    public final ResultListener createCallback(CancelHandler flowCallback) {
        // Each call makes a new adapter bound to these args; the target controller is read when a
        // result arrives, not at this point.
        return new FocusCallbackAdapter(flowCallback, this);
    }

    /**
     * Same object as getController, typed as com.bluelinelabs.conductor.Controller.
     */
    public final com.bluelinelabs.conductor.Controller asView() {
        return controller;
    }

    public final BelroDorFlowController getController() {
        return controller;
    }
}

final class FocusCallbackAdapter implements ResultListener {
    private final CancelHandler cancelHandler;
    private final FocusScreenArgs screenArgs;

    FocusCallbackAdapter(CancelHandler cancelHandler, FocusScreenArgs screenArgs) {
        this.cancelHandler = cancelHandler;
        this.screenArgs = screenArgs;
    }

    @Override
    public void onResult(BelroDor assessment, List selectedFocusCategories) {
        // Dismissal comes before forwarding, and it happens even when nothing receives the result.
        cancelHandler.dismissCurrent();
        com.bluelinelabs.conductor.Controller controller = controllerFrom(screenArgs).getTargetController();
        // Forward the result to the target controller when it listens for results.
        ResultListener listener = controller instanceof ResultListener ? (ResultListener) controller : null;
        // instanceof is false for a null target, so a missing target simply drops the result.
        if (listener != null) {
            listener.onResult(assessment, selectedFocusCategories);
        }
    }

    private static BelroDorFlowController controllerFrom(FocusScreenArgs args) {
        return args.getController();
    }
}
