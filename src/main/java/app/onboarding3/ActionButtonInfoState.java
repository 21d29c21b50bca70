/*
 * Configures the ActionButtonInfo state of the journal onboarding machine. It hands
 * OnboardingLoadingState and a 2-second delay to after, and routes that same event to Finished
 * through FinishedTransition. JournalStateConfig registers the single shared INSTANCE.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionButtonInfoState extends Lambda implements Function1 {
    public static final ActionButtonInfoState INSTANCE = new ActionButtonInfoState();

    ActionButtonInfoState() {
        super(1);
    }

    public final void configure(StateMachineBuilder.StateBuilder $this$state) {
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        OnboardingLoading.OnboardingLoadingState nextEvent = OnboardingLoading.OnboardingLoadingState.INSTANCE;
        // after and on share one event object, so an event delivered through after takes the same
        // route to Finished as one handled directly.
        $this$state.after(nextEvent, 2L, TimeUnit.SECONDS);
        $this$state.on(nextEvent, FinishedTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.StateBuilder) value);
        return Unit.INSTANCE;
    }
}
