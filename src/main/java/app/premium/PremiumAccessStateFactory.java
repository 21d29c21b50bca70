package app.premium;

import app.user3.UserIdStream;

public final class PremiumAccessStateFactory implements yy.a_2 {
    private final yy.a_2 provider;

    public PremiumAccessStateFactory(yy.a_2 provider) {
        this.provider = provider;
    }

    public static PremiumAccessStateFactory create(yy.a_2 provider) {
        return new PremiumAccessStateFactory(provider);
    }

    public static PremiumAccessState createState(UserIdStream userIdStream) {
        return new PremiumAccessState(userIdStream);
    }

    @Override
    public PremiumAccessState get() {
        // Each get() takes a UserIdStream from the provider and wraps it in a new
        // PremiumAccessState.
        return createState((UserIdStream) this.provider.get());
    }
}
