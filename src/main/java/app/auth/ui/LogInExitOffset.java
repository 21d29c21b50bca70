/*
 * Returns the full width unchanged, so 1080 stays 1080. LogInExitRoute uses it to slide the login
 * screen out past the right edge.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogInExitOffset extends Lambda implements Function1 {
    public static final LogInExitOffset INSTANCE = new LogInExitOffset();

    LogInExitOffset() {
        super(1);
    }

    public final Integer offset(int i) {
        return i;
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return offset(((Number) obj).intValue());
    }
}
