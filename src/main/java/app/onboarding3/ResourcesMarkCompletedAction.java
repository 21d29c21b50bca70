/*
 * Function reference to next on one TourController. The coordinator stores it as the cleanup
 * action while the resources tab is selected.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ResourcesMarkCompletedAction extends FunctionReferenceImpl implements Function0 {
    ResourcesMarkCompletedAction(Object receiver) {
        super(0, receiver, TourController.class, "next", "next()V", 0);
    }

    public final void run() {
        ((TourController) this.receiver).next();
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
