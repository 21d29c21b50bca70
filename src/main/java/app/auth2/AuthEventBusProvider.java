/*
 * Supplies AuthEventBus instances for injection; one shared provider lives in a lazily initialised
 * holder class, yet each get() call builds a fresh bus through create().
 */
package app.auth2;

public final class AuthEventBusProvider implements javax.inject.Provider {
    public static AuthEventBusProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static AuthEventBus create() {
        return new AuthEventBus();
    }

    @Override
    public AuthEventBus get() {
        return create();
    }

    private abstract static class InstanceHolder {
        private static final AuthEventBusProvider instance = new AuthEventBusProvider();
    }
}
