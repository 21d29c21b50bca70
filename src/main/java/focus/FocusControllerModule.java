package focus;

import dagger.internal.Preconditions;

public abstract class FocusControllerModule implements javax.inject.Provider<com.bluelinelabs.conductor.Controller> {
    /**
     * Provides the args' controller under the com.bluelinelabs.conductor.Controller type; a null controller fails fast.
     */
    public static com.bluelinelabs.conductor.Controller provideTransaction(FocusScreenArgs screenArgs) {
        return (com.bluelinelabs.conductor.Controller) Preconditions.checkNotNullFromProvides(screenArgs.asView());
    }
}
