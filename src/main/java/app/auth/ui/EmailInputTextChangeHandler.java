package app.auth.ui;

import j0.j1_2;

import zy.x_2;

/** Stores the edited email text in the dialog state. */
final class EmailInputTextChangeHandler extends nz.r_2 implements mz.l_2 {
    final j1_2 $emailState;

    EmailInputTextChangeHandler(j1_2 emailState) {
        super(1);
        this.$emailState = emailState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return x_2.a;
    }

    public final void invoke(String it) {
        nz.p_2.g(it, "it");
        // Each edit replaces the stored text whole; it reaches the view model only on confirm.
        this.$emailState.setValue(it);
    }
}
