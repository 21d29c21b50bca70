package app.auth.ui;

import zy.x_2;

/** No-op dismiss request for the sending email dialog. */
final class SendingEmailNoOpAction extends nz.r_2 implements mz.a_2 {
    /**
     * One shared instance serves every composition, since the action carries no state.
     */
    public static final SendingEmailNoOpAction INSTANCE = new SendingEmailNoOpAction();

    SendingEmailNoOpAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }
}
