package app.flow2;

import nz.Intrinsics;

import t6.e_2;

public final class CancelHandler {

    private final e_2 hostController;

    public CancelHandler(e_2 hostController) {
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        this.hostController = hostController;
    }

    /**
     * The current controller is read on each call; when it is not a CancelListener, this method
     * and dismissCurrent do nothing.
     */
    public final void cancel() {
        e_2 current = hostController.t1();
        Object object = current instanceof CancelListener ? current : null;
        CancelListener receiver = (CancelListener) object;

        if (receiver != null) {
            receiver.onCanceled();
        }
    }

    public final void dismissCurrent() {
        e_2 current = hostController.t1();
        Object object = current instanceof CancelListener ? current : null;
        CancelListener receiver = (CancelListener) object;

        if (receiver != null) {
            receiver.dismiss();
        }
    }
}
