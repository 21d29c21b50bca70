package focus;

import dagger.internal.Preconditions;

public abstract class FocusControllerModule implements javax.inject.Provider<t6.e_2> {
    /**
     * Provides the args' controller under the t6.e_2 type; a null controller fails fast.
     */
    public static t6.e_2 provideTransaction(FocusScreenArgs screenArgs) {
        return (t6.e_2) Preconditions.checkNotNullFromProvides(screenArgs.asView());
    }
}
