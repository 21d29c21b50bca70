/*
 * Value-change callback for the email field. It writes each new string into the remembered
 * MutableState, which EmailInputDialog reads back as the field's text and the confirm action reads
 * when clicked.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Stores the edited email text in the dialog state. */
final class EmailInputTextChangeHandler extends Lambda implements Function1 {
    final MutableState $emailState;

    EmailInputTextChangeHandler(MutableState emailState) {
        super(1);
        this.$emailState = emailState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        nz.p_2.g(it, "it");
        this.$emailState.setValue(it);
    }
}
