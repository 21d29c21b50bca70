/*
 * Cleanup action for the agenda tab that does nothing. The coordinator installs it while agenda is
 * selected, so runCleanup has no effect there.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAgendaAction extends Lambda implements Function0 {
    public static final NoOpAgendaAction INSTANCE = new NoOpAgendaAction();

    NoOpAgendaAction() {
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
