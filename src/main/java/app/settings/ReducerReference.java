/*
 * Function reference object that lets the store call SettingsEffects.reducer as a two-argument
 * function. bindStore passes its single instance to StoreKt.reduceEvents.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ReducerReference extends FunctionReferenceImpl implements Function2 {

    public static final ReducerReference INSTANCE = new ReducerReference();

    ReducerReference() {
        super(2, SettingsEffects.class, "reducer", "reducer(Lcom/torrono/app/settings/main/State;Lcom/torrono/app/settings/main/Intent;)Lcom/torrono/app/settings/main/State;", 1);
    }

    public State invoke(State p0, SettingsAction p1) {
        return  SettingsEffects.reducer(p0, p1);
    }

    @Override public Object invoke(Object p0, Object p1) {
        // The untyped entry point casts both arguments. A non-State or non-SettingsAction argument
        // therefore throws ClassCastException.
        return invoke((State) p0, (SettingsAction) p1);
    }
}
