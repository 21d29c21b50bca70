/*
 * Adapts a one-argument Kotlin function into completing an rx Emitter: whatever result it receives
 * is ignored and onCompleted is called on the wrapped emitter.
 */
package app.goal.data2;

import rx.Emitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CompletionCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final Emitter $callback;

    @Override
    public Object invoke(Object result) {
        this.invoke((Void) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Void it) {
        this.$callback.onCompleted();
    }

    CompletionCallback(Emitter callback) {
        super(1);
        this.$callback = callback;
    }
}
