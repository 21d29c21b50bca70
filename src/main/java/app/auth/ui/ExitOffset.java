/*
 * Negates the full width it is given, so 1080 becomes -1080. WelcomeExitRoute uses it to slide
 * welcome out to the left.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExitOffset extends Lambda implements Function1 {
    public static final ExitOffset INSTANCE = new ExitOffset();

    ExitOffset() {
        super(1);
    }

    public final Integer offset(int i) {
        return -i;
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return offset(((Number) obj).intValue());
    }
}
