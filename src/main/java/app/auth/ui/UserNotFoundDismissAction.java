package app.auth.ui;

import zy.x_2;

/** No-op dismiss request for the user does not exist dialog. */
final class UserNotFoundDismissAction extends nz.r_2 implements mz.a_2 {
    /**
     * One shared instance serves every composition, since the action carries no state at all.
     */
    public static final UserNotFoundDismissAction INSTANCE = new UserNotFoundDismissAction();

    UserNotFoundDismissAction() {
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
