package app.content2;

/**
 * Provider that builds a new ContentStateStream from its three stream providers on every get().
 */
public final class ContentStateProvider implements yy.a_2 {
    private final yy.a_2 userRoleProvider;
    private final yy.a_2 belroDorProvider;
    private final yy.a_2 lifeFocusProvider;

    public ContentStateProvider(
            yy.a_2 userRoleProvider,
            yy.a_2 belroDorProvider,
            yy.a_2 lifeFocusProvider) {
        this.userRoleProvider = userRoleProvider;
        this.belroDorProvider = belroDorProvider;
        this.lifeFocusProvider = lifeFocusProvider;
    }

    public static ContentStateProvider create(
            yy.a_2 userRoleProvider,
            yy.a_2 belroDorProvider,
            yy.a_2 lifeFocusProvider) {
        return new ContentStateProvider(userRoleProvider, belroDorProvider, lifeFocusProvider);
    }

    public static ContentStateStream createState(
            ux.q_2 userRoleStream,
            ux.q_2 belroDorStream,
            ux.q_2 lifeFocusStream) {
        return new ContentStateStream(userRoleStream, belroDorStream, lifeFocusStream);
    }

    @Override
    public ContentStateStream get() {
        // Order must match the ContentStateStream constructor (user role, life assessment, life
        // focus), because the combiner relies on that position order.
        return createState(
                (ux.q_2) this.userRoleProvider.get(),
                (ux.q_2) this.belroDorProvider.get(),
                (ux.q_2) this.lifeFocusProvider.get()
        );
    }
}
