package app.auth.ui;

import j0.j1_2;

import zy.x_2;

/** Passes the entered email to the confirm callback. */
final class EmailInputConfirmAction extends nz.r_2 implements mz.a_2 {
    final mz.l_2 $onConfirm;
    final j1_2 $emailState;

    EmailInputConfirmAction(mz.l_2 onConfirm, j1_2 emailState) {
        super(0);
        this.$onConfirm = onConfirm;
        this.$emailState = emailState;
    }

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    /**
     * Reads the holder at click time, so the latest typed text is sent, not the text at creation.
     */
    public final void perform() {
        this.$onConfirm.invoke(this.$emailState.getValue_2());
    }
}
