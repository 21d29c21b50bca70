/*
 * Starting cleanup action, which does nothing. The coordinator holds it until the first tab
 * arrives, so runCleanup before then has no effect.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpInitialAction extends Lambda implements Function0 {
    public static final NoOpInitialAction INSTANCE = new NoOpInitialAction();

    NoOpInitialAction() {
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
