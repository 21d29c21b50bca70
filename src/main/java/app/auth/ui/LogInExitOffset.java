package app.auth.ui;

import mz.Function1;
import nz.Lambda;

final class LogInExitOffset extends Lambda implements Function1 {
    public static final LogInExitOffset INSTANCE = new LogInExitOffset();

    LogInExitOffset() {
        super(1);
    }

    /**
     * Returns the input unchanged, so offset(120) is 120.
     */
    public final Integer offset(int i) {
        return i;
    }

    @Override  // mz.Function1
    public Object invoke(Object obj) {
        return offset(((Number) obj).intValue());
    }
}
