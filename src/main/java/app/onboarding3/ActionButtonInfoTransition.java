/*
 * Transition body used by HelpCenterInfoState: when the event arrives in HelpCenterInfo, it tells
 * the builder to move to ActionButtonInfo. invoke casts its argument, so passing anything but a
 * TransitionBuilder throws ClassCastException.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionButtonInfoTransition extends Lambda implements Function1 {
    public static final ActionButtonInfoTransition INSTANCE = new ActionButtonInfoTransition();

    ActionButtonInfoTransition() {
        super(1);
    }

    public final void configure(StateMachineBuilder.TransitionBuilder $this$on) {
        Intrinsics.checkNotNullParameter($this$on, "$this$on");
        $this$on.to(JournalTabState.ActionButtonInfo);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((StateMachineBuilder.TransitionBuilder) value);
        return Unit.INSTANCE;
    }
}
