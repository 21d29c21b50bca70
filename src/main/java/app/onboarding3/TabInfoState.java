/*
 * Configures the TabInfo state, the first link of the journal onboarding chain:
 * OnboardingLoadingState moves the machine to HelpCenterInfo through HelpCenterInfoTransition. No
 * delay is registered, so only a handled event moves it on.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabInfoState extends Lambda implements Function1 {
    public static final TabInfoState INSTANCE = new TabInfoState();

    TabInfoState() {
        super(1);
    }

    public final void configure(StateMachineBuilder.StateBuilder $this$state) {
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        $this$state.on(OnboardingLoading.OnboardingLoadingState.INSTANCE, HelpCenterInfoTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.StateBuilder) value);
        return Unit.INSTANCE;
    }
}
