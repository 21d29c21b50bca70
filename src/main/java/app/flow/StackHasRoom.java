package app.flow;

import java.util.Stack;

import mz.l_2;

import nz.r_2;

final class StackHasRoom extends r_2 implements l_2 {
    public static final StackHasRoom INSTANCE = new StackHasRoom();

    StackHasRoom() {
        super(1);
    }

    public final Boolean hasRoom(Stack s) {
        // True for 0 to 3 entries. The 4 must match PushPopStackReducer's cap.
        return Boolean.valueOf(s.size() < 4);
    }

    @Override
    public Object invoke(Object o) {
        return hasRoom((Stack) o);
    }
}
