/*
 * Cleanup action for the me tab that does nothing. The coordinator installs it while me is
 * selected, so runCleanup has no effect there.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpMeAction extends Lambda implements Function0 {
    public static final NoOpMeAction INSTANCE = new NoOpMeAction();

    NoOpMeAction() {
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
