/*
 * Click action for the email dialog's confirm button. It reads emailState when it is invoked, not
 * when it is built, and passes that string to onConfirm. A remembered instance therefore still
 * sends text typed after it was created.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Passes the entered email to the confirm callback. */
final class EmailInputConfirmAction extends Lambda implements Function0 {
    final Function1 $onConfirm;
    final MutableState $emailState;

    EmailInputConfirmAction(Function1 onConfirm, MutableState emailState) {
        super(0);
        this.$onConfirm = onConfirm;
        this.$emailState = emailState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onConfirm.invoke(this.$emailState.getValue());
    }
}
