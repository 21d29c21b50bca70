/*
 * A provider that builds a new PremiumAccessState on each get(). Each call first pulls a
 * UserIdStream from the wrapped provider, so no state is shared between results. createState lets
 * code build the same object without a provider.
 */
package app.premium;

import app.user3.UserIdStream;

public final class PremiumAccessStateFactory implements javax.inject.Provider {
    private final javax.inject.Provider provider;

    public PremiumAccessStateFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static PremiumAccessStateFactory create(javax.inject.Provider provider) {
        return new PremiumAccessStateFactory(provider);
    }

    public static PremiumAccessState createState(UserIdStream userIdStream) {
        return new PremiumAccessState(userIdStream);
    }

    @Override
    public PremiumAccessState get() {
        // The wrapped provider must yield a UserIdStream, or this cast throws.
        return createState((UserIdStream) this.provider.get());
    }
}
