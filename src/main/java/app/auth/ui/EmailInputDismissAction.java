/*
 * Stateless action with an empty body. EmailInputDialog passes its single INSTANCE as the dialog
 * call's first argument, so invoking it changes no reset state.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** No-op dismiss request for the email input dialog. */
final class EmailInputDismissAction extends Lambda implements Function0 {
    public static final EmailInputDismissAction INSTANCE = new EmailInputDismissAction();

    EmailInputDismissAction() {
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
