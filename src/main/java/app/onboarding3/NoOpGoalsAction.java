/*
 * Cleanup action for the goals tab that does nothing. The coordinator installs it while goals is
 * selected, so runCleanup has no effect there.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpGoalsAction extends Lambda implements Function0 {
    public static final NoOpGoalsAction INSTANCE = new NoOpGoalsAction();

    NoOpGoalsAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
