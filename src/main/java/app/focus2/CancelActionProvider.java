/*
 * Asks a FocusModule for the cancel action built from the callback, passes it through yw.b_2.c and
 * casts it to Function0.
 */
package app.focus2;

public abstract class CancelActionProvider implements javax.inject.Provider {
    
    public static kotlin.jvm.functions.Function0<kotlin.Unit> proxyProvideCancelAction(app.focus2.FocusModule instance,
        app.focus2.FocusCallback callback) {
        return (kotlin.jvm.functions.Function0<kotlin.Unit>) yw.b_2.c(instance.provideCancelAction(callback));
    }
}
