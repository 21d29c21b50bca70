package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** No-op dismiss request for the user does not exist dialog. */
final class UserNotFoundDismissAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
