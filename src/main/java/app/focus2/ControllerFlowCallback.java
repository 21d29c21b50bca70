/*
 * Fallback FocusCallback for a controller whose target controller does not take the result itself.
 */
package app.focus2;

public final class ControllerFlowCallback implements app.focus2.FocusCallback {
    final com.bluelinelabs.conductor.Controller controller;
    final app.flow.FlowCallback flowCallback;
    
    ControllerFlowCallback(com.bluelinelabs.conductor.Controller controller, app.flow.FlowCallback flowCallback) {
        super();
        this.controller = controller;
        this.flowCallback = flowCallback;
    }
    
    @java.lang.Override()
    public void onSubmit(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> selectedFocus) {
        // The selection list is not used here. Submit pops the current controller off its router,
        // then reports the flow step finished; onCancel below does nothing.
        controller.getRouter().popCurrentController();
        flowCallback.onStepFinished();
    }
    
    @java.lang.Override()
    public void onCancel() {
    }
}
