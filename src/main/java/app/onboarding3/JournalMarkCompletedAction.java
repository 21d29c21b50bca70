/*
 * Function reference to next on one JournalTabOnboarding. The coordinator stores it as the cleanup
 * action while the journal tab is selected.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class JournalMarkCompletedAction extends FunctionReferenceImpl implements Function0 {
    JournalMarkCompletedAction(Object receiver) {
        super(0, receiver, JournalTabOnboarding.class, "next", "next()V", 0);
    }

    public final void run() {
        ((JournalTabOnboarding) this.receiver).next();
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
