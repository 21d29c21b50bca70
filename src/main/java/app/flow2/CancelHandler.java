/*
 * Forwards cancel and dismiss requests from a host Controller to its current target controller,
 * but only when that target implements CancelListener; otherwise both calls do nothing.
 */
package app.flow2;

import nz.Intrinsics;

import com.bluelinelabs.conductor.Controller;

public final class CancelHandler {

    private final Controller hostController;

    public CancelHandler(Controller hostController) {
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        this.hostController = hostController;
    }

    public final void cancel() {
        // The target is read on each call rather than stored, so a target set after construction
        // is still reached.
        Controller current = hostController.getTargetController();
        Object object = current instanceof CancelListener ? current : null;
        CancelListener receiver = (CancelListener) object;

        if (receiver != null) {
            receiver.onCanceled();
        }
    }

    public final void dismissCurrent() {
        Controller current = hostController.getTargetController();
        Object object = current instanceof CancelListener ? current : null;
        CancelListener receiver = (CancelListener) object;

        if (receiver != null) {
            receiver.dismiss();
        }
    }
}
