/*
 * Tells whether the digit stack can still take a digit; observeStack uses it to skip stacks until
 * one is full.
 */
package app.flow;

import java.util.Stack;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class StackHasRoom extends Lambda implements Function1 {
    public static final StackHasRoom INSTANCE = new StackHasRoom();

    StackHasRoom() {
        super(1);
    }

    /**
     * Size 3 gives true and size 4 gives false.
     */
    public final Boolean hasRoom(Stack s) {
        return Boolean.valueOf(s.size() < 4);
    }

    @Override
    public Object invoke(Object o) {
        return hasRoom((Stack) o);
    }
}
