/*
 * Builds a StateMachine by running the caller's init function on a fresh StateMachineBuilder and
 * then calling build, which requires an initial state to have been set.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import nz.Intrinsics;

public abstract class StateMachines {
    public static final StateMachine create(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        StateMachineBuilder stateMachineBuilder = new StateMachineBuilder();
        init.invoke(stateMachineBuilder);
        StateMachine stateMachine = stateMachineBuilder.build();
        return stateMachine;
    }
}
