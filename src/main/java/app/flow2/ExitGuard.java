/*
 * Lets a target controller intercept BackNavigator's navigate and close; returning true stops the
 * default back step.
 */
package app.flow2;

import app.flow.parcel.FlowContext;

public interface ExitGuard {
    boolean canHandleNavigation(FlowContext context);

    boolean canClose();
}
