/*
 * Transition body that moves the journal onboarding machine to HelpCenterInfo. TabInfoState binds
 * it to OnboardingLoadingState, which makes this the first step after TabInfo; its one INSTANCE is
 * shared by every machine built.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpCenterInfoTransition extends Lambda implements Function1 {
    public static final HelpCenterInfoTransition INSTANCE = new HelpCenterInfoTransition();

    HelpCenterInfoTransition() {
        super(1);
    }

    public final void configure(StateMachineBuilder.TransitionBuilder $this$on) {
        Intrinsics.checkNotNullParameter($this$on, "$this$on");
        $this$on.to(JournalTabState.HelpCenterInfo);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.TransitionBuilder) value);
        return Unit.INSTANCE;
    }
}
