/*
 * Copies the PIN view state, taking its digit count from a captured stack. The size is read when
 * withStackSize runs, not when the updater is built, so a stack changed in between reports its
 * newest size.
 */
package app.flow;

import app.pincode.PinCodeViewModel;

import java.util.Stack;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class StackSizeUpdater extends Lambda implements Function1 {
    final Stack stack;

    StackSizeUpdater(Stack stack) {
        super(1);
        this.stack = stack;
    }

    public final PinCodeViewModel withStackSize(PinCodeViewModel it) {
        p_2.g(it, "it");
        return PinCodeViewModel.copy$default(it, (String) null, this.stack.size(), false, 5, (Object) null);
    }

    @Override
    public Object invoke(Object o) {
        return withStackSize((PinCodeViewModel) o);
    }
}
