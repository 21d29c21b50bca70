/*
 * Injection provider for ContentStateStream. get() pulls one Observable from each of the
 * user-role, belroDor and life-focus providers and wraps them, in that order, in a new
 * ContentStateStream.
 */
package app.content2;

public final class ContentStateProvider implements javax.inject.Provider {
    private final javax.inject.Provider userRoleProvider;
    private final javax.inject.Provider belroDorProvider;
    private final javax.inject.Provider lifeFocusProvider;

    public ContentStateProvider(
            javax.inject.Provider userRoleProvider,
            javax.inject.Provider belroDorProvider,
            javax.inject.Provider lifeFocusProvider) {
        this.userRoleProvider = userRoleProvider;
        this.belroDorProvider = belroDorProvider;
        this.lifeFocusProvider = lifeFocusProvider;
    }

    public static ContentStateProvider create(
            javax.inject.Provider userRoleProvider,
            javax.inject.Provider belroDorProvider,
            javax.inject.Provider lifeFocusProvider) {
        return new ContentStateProvider(userRoleProvider, belroDorProvider, lifeFocusProvider);
    }

    /**
     * Argument order matters: ContentStateStream feeds these to ContentStateCombiner as auth
     * outcome, assessment list and focus state, so swapping them makes its casts fail.
     */
    public static ContentStateStream createState(
            io.reactivex.Observable userRoleStream,
            io.reactivex.Observable belroDorStream,
            io.reactivex.Observable lifeFocusStream) {
        return new ContentStateStream(userRoleStream, belroDorStream, lifeFocusStream);
    }

    @Override
    public ContentStateStream get() {
        // Nothing is cached; every get() builds a new ContentStateStream around whatever the
        // providers return at that moment.
        return createState(
                (io.reactivex.Observable) this.userRoleProvider.get(),
                (io.reactivex.Observable) this.belroDorProvider.get(),
                (io.reactivex.Observable) this.lifeFocusProvider.get()
        );
    }
}
