/*
 * Asks a FocusModule for the callback chosen from this controller and flow callback, passes it
 * through yw.b_2.c and casts it.
 */
package app.focus2;

public abstract class FocusCallbackProvider implements javax.inject.Provider {
    
    public static app.focus2.FocusCallback proxyProvideCallback(app.focus2.FocusModule instance,
        com.bluelinelabs.conductor.Controller controller,
        app.flow.FlowCallback flowCallback) {
        return (app.focus2.FocusCallback) yw.b_2.c(instance.provideCallback(controller, flowCallback));
    }
}
