/*
 * Returns a copy of the PIN view state with its digit count set to 0. observeStack applies it on
 * subscribe, so each new entry starts from a count of zero.
 */
package app.flow;

import app.pincode.PinCodeViewModel;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class StackSizeResetter extends Lambda implements Function1 {
    public static final StackSizeResetter INSTANCE = new StackSizeResetter();

    StackSizeResetter() {
        super(1);
    }

    public final PinCodeViewModel clearStackSize(PinCodeViewModel it) {
        p_2.g(it, "it");
        return PinCodeViewModel.copy$default(it, (String) null, 0, false, 5, (Object) null);
    }

    @Override
    public Object invoke(Object o) {
        return clearStackSize((PinCodeViewModel) o);
    }
}
