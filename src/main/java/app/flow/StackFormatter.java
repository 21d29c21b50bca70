/*
 * Turns the full digit stack into the String that observeStack's Single emits by handing it to
 * s_2.x0. The one shared INSTANCE holds no state.
 */
package app.flow;

import az.s_2;

import java.util.Stack;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class StackFormatter extends Lambda implements Function1 {
    public static final StackFormatter INSTANCE = new StackFormatter();

    StackFormatter() {
        super(1);
    }

    public final String formatStack(Stack stack) {
        p_2.d(stack);
        return s_2.x0(stack, "", null, null, 0, null, null, 62, null);
    }

    @Override
    public Object invoke(Object o) {
        return formatStack((Stack) o);
    }
}
