/*
 * Supplies the args' BelroDorFlowController under its own type for injection, and fails fast when
 * the args hold none.
 */
package focus;

import dagger.internal.Preconditions;

import belrodor.BelroDorFlowController;

public abstract class FocusScreenModule implements javax.inject.Provider<BelroDorFlowController> {
    public static BelroDorFlowController provideController(FocusScreenArgs screenArgs) {
        return (BelroDorFlowController) Preconditions.checkNotNullFromProvides(screenArgs.getController());
    }
}
