/*
 * Closes a screen hosted by a Conductor Controller. dismiss hides the soft keyboard when the host
 * still has a view, then pops the host from its own router. finish first calls the CancelHandler's
 * dismissCurrent and then runs dismiss.
 */
package journal3;

import android.view.View;

import app.flow2.CancelHandler;
import app.ui.extensions.ViewUtilsKt;

import nz.p_2;

import com.bluelinelabs.conductor.Controller;

public final class FlowNavigator {
    private final Controller host;
    private final CancelHandler flowCallback;

    public FlowNavigator(Controller hostController, CancelHandler flowCallback) {
        p_2.g(hostController, "hostController");
        p_2.g(flowCallback, "flowCallback");
        this.host = hostController;
        this.flowCallback = flowCallback;
    }
    
    public final void dismiss() {
        View view = host.getView();
        // getView is null when the host has no view, and then the keyboard step is skipped.
        if (view != null) {
            ViewUtilsKt.hideKeyboard(view);
        }
        host.getRouter().popController(host);
    }

    public final void finish() {
        flowCallback.dismissCurrent();
        dismiss();
    }
}
