/*
 * Stateless action with an empty body, and the one action SendingEmailDialog puts into its dialog
 * call. That dialog gets no view model reference.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** No-op dismiss request for the sending email dialog. */
final class SendingEmailNoOpAction extends Lambda implements Function0 {
    public static final SendingEmailNoOpAction INSTANCE = new SendingEmailNoOpAction();

    SendingEmailNoOpAction() {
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
