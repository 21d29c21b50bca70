package app.auth2;

public final class AuthEventBus {
    /**
     * Each bus owns its own channel; separate instances never see each other's events.
     */
    private final kotlinx.coroutines.channels.Channel<kotlin.Unit> events = j20.g_2.b(0, null, null, 7, null);

    public final kotlinx.coroutines.channels.Channel<kotlin.Unit> getEvents() {
        return this.events;
    }

    /**
     * Every call sends the same kotlin.Unit.INSTANCE value: a user signed in (AuthController's
     * auth flow); the launch view model waits for it while no user is signed in.
     */
    public final void registerUserAuthenticated() {
        this.events.offer(kotlin.Unit.INSTANCE);
    }
}
