/*
 * Checks the Boolean result of a consent transaction as a stateless singleton function. If the
 * result is false, checkCommitted throws an Exception with a failure message, and rethrow lets it
 * escape unchecked.
 */
package app.option;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ConsentCommitCheck extends Lambda implements Function1 {
    public static final ConsentCommitCheck INSTANCE = new ConsentCommitCheck();

    ConsentCommitCheck() {
        super(1);
    }

    public final void checkCommitted(Boolean committed) {
        try {
            // A null committed value fails on unboxing, and the catch below passes that
            // NullPointerException on the same way.
            if (!committed) {
                throw new Exception("Failed to commit consent");
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw is never reached.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(Object p0) {
        checkCommitted((Boolean) p0);
        return Unit.INSTANCE;
    }

    // Lets the checked exception escape without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
