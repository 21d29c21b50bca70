/*
 * Transition body that sends the journal onboarding machine to Finished. ActionButtonInfoState
 * attaches it to the loading event, and JournalStateConfig registers no state block for Finished,
 * so no further transitions are defined from there.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishedTransition extends Lambda implements Function1 {
    public static final FinishedTransition INSTANCE = new FinishedTransition();

    FinishedTransition() {
        super(1);
    }

    public final void configure(StateMachineBuilder.TransitionBuilder $this$on) {
        Intrinsics.checkNotNullParameter($this$on, "$this$on");
        $this$on.to(JournalTabState.Finished);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.TransitionBuilder) value);
        return Unit.INSTANCE;
    }
}
