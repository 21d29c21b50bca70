package app.auth.ui;

import zy.x_2;

/** No-op dismiss request for the invalid email dialog. */
final class InvalidEmailDismissAction extends nz.r_2 implements mz.a_2 {
    /**
     * One shared instance serves every composition, since the action carries no state.
     */
    public static final InvalidEmailDismissAction INSTANCE = new InvalidEmailDismissAction();

    InvalidEmailDismissAction() {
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
