/*
 * Negates the full width it is given, so 1080 becomes -1080. WelcomeRoute uses it so that the
 * welcome screen enters from the left.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZeroOffset extends Lambda implements Function1 {
    public static final ZeroOffset INSTANCE = new ZeroOffset();

    ZeroOffset() {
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
