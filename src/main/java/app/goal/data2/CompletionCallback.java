package app.goal.data2;

import f40.c_2;

import nz.r_2;

import zy.x_2;

/**
 * Success listener that discards the Void result and calls a() on the held emitter.
 */
final class CompletionCallback extends r_2 implements mz.l_2 {
    final c_2 $callback;

    @Override
    public Object invoke(Object result) {
        this.invoke((Void) result);
        return x_2.a;
    }

    public final void invoke(Void it) {
        this.$callback.a();
    }

    CompletionCallback(c_2 callback) {
        super(1);
        this.$callback = callback;
    }
}
