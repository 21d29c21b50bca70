package journal3;

import android.view.View;

import app.flow2.CancelHandler;
import app.ui.extensions.ViewUtilsKt;

import nz.p_2;

import t6.e_2;

/**
 * Closes the journal screen on its host. finish() also notifies the flow callback.
 */
public final class FlowNavigator {
    private final e_2 host;
    private final CancelHandler flowCallback;

    public FlowNavigator(e_2 hostController, CancelHandler flowCallback) {
        p_2.g(hostController, "hostController");
        p_2.g(flowCallback, "flowCallback");
        this.host = hostController;
        this.flowCallback = flowCallback;
    }
    
    public final void dismiss() {
        // A null view skips only the keyboard step. The rest of dismiss still runs.
        View view = host.u1();
        if (view != null) {
            ViewUtilsKt.hideKeyboard(view);
        }
        host.s1().L(host);
    }

    public final void finish() {
        // The flow callback is told before the screen is dismissed.
        flowCallback.dismissCurrent();
        dismiss();
    }
}
