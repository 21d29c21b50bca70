package app.auth.ui;

import zy.x_2;

/** No-op dismiss request for the email sent dialog. */
final class EmailSentDismissAction extends nz.r_2 implements mz.a_2 {
    /**
     * One shared instance serves every composition, since the action carries no state.
     */
    public static final EmailSentDismissAction INSTANCE = new EmailSentDismissAction();

    EmailSentDismissAction() {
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
