package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.m_2;

/**
 * Calls next on the JournalTabOnboarding it was built with, advancing one step.
 */
final class JournalMarkCompletedAction extends m_2 implements Function0 {
    JournalMarkCompletedAction(Object receiver) {
        super(0, receiver, JournalTabOnboarding.class, "next", "next()V", 0);
    }

    public final void run() {
        ((JournalTabOnboarding) this.b).next();
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
