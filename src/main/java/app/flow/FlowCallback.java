package app.flow;

/**
 * Told when a step of a multi-screen flow is done, so the flow can go on to its next step.
 */
public interface FlowCallback {
    void onStepFinished();
}
