/*
 * Configures the HelpCenterInfo state of the journal onboarding machine: OnboardingLoadingState
 * moves it on to ActionButtonInfo. Unlike ActionButtonInfoState it registers no delayed event, so
 * it moves on only when that event is handled.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpCenterInfoState extends Lambda implements Function1 {
    public static final HelpCenterInfoState INSTANCE = new HelpCenterInfoState();

    HelpCenterInfoState() {
        super(1);
    }

    public final void configure(StateMachineBuilder.StateBuilder $this$state) {
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        $this$state.on(OnboardingLoading.OnboardingLoadingState.INSTANCE, ActionButtonInfoTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.StateBuilder) value);
        return Unit.INSTANCE;
    }
}
