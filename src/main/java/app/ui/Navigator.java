package app.ui;

import app.flow.parcel.FlowContext;

/**
 * Leaves a content flow: navigate when the flow is cancelled with its context, close when it is done.
 */
public interface Navigator {
    void navigate(FlowContext context);

    void close();
}
