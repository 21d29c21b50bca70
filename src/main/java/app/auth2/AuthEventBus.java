package app.auth2;

public final class AuthEventBus {
    /**
     * Each bus owns its own channel; separate instances never see each other's events.
     */
    private final j20.d_2<zy.x_2> events = j20.g_2.b(0, null, null, 7, null);

    public final j20.d_2<zy.x_2> getEvents() {
        return this.events;
    }

    /**
     * Every call sends the same zy.x_2.a value, so sign-outs are indistinguishable.
     */
    public final void emitSignOut() {
        this.events.l(zy.x_2.a);
    }
}
