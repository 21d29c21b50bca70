/*
 * Zero-argument callback that does nothing and returns Unit. ContentViewModel passes INSTANCE to
 * the tab stream subscription.
 */
package app.content3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void onInvoke() {
    }

    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }
}
