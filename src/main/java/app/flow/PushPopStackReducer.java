/*
 * Folds PIN keypad actions into a digit stack for the scan in StackTrackingController.
 */
package app.flow;

import app.injection.PinCodeContract;

import java.util.Stack;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class PushPopStackReducer extends Lambda implements Function2 {
    public static final PushPopStackReducer INSTANCE = new PushPopStackReducer();

    PushPopStackReducer() {
        super(2);
    }

    /**
     * Mutates and returns the same stack. NumberEnter pushes only while fewer than four digits are
     * held, so a fifth digit is dropped. Clear removes the newest digit and does nothing on an
     * empty stack. Any other action leaves the stack unchanged.
     */
    public final Stack reduce(Stack s, PinCodeContract.Action a) {
        if (a instanceof PinCodeContract.Action.NumberEnter) {
            if (s.size() < 4) {
                s.push(((PinCodeContract.Action.NumberEnter) a).getNumber());
            }
        } else if (a instanceof PinCodeContract.Action.Clear) {
            nz.p_2.d(s);
            if (!s.isEmpty()) {
                s.pop();
            }
        }
        return s;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return reduce((Stack) o, (PinCodeContract.Action) o1);
    }
}
