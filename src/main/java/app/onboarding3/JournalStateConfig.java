/*
 * Builds the journal onboarding machine. It sets the start state given at construction and
 * registers blocks for TabInfo, HelpCenterInfo and ActionButtonInfo, which chain TabInfo to
 * HelpCenterInfo to ActionButtonInfo to Finished on OnboardingLoadingState.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JournalStateConfig extends Lambda implements Function1 {
    final JournalTabState initialState;

    JournalStateConfig(JournalTabState initialState) {
        super(1);
        this.initialState = initialState;
    }

    public final void configure(StateMachineBuilder $this$reactiveFSM) {
        Intrinsics.checkNotNullParameter($this$reactiveFSM, "$this$reactiveFSM");
        // No block is registered for Finished, so a machine started there skips the whole chain.
        $this$reactiveFSM.setInitialState(initialState);

        $this$reactiveFSM.state(JournalTabState.TabInfo, TabInfoState.INSTANCE);
        $this$reactiveFSM.state(JournalTabState.HelpCenterInfo, HelpCenterInfoState.INSTANCE);
        $this$reactiveFSM.state(JournalTabState.ActionButtonInfo, ActionButtonInfoState.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder) value);
        return Unit.INSTANCE;
    }
}
