package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.m_2;

/**
 * Calls next on the TourController it was built with, advancing one step.
 */
final class ResourcesMarkCompletedAction extends m_2 implements Function0 {
    ResourcesMarkCompletedAction(Object receiver) {
        super(0, receiver, TourController.class, "next", "next()V", 0);
    }

    public final void run() {
        ((TourController) this.b).next();
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
