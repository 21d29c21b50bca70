package app.session3;

/**
 * Each get() creates a new ContextStreamStore with its own subject, even when the provider returns
 * the same builder.
 */
public final class ContextStreamStoreFactory implements yy.a_2 {
    private final yy.a_2 provider;

    public ContextStreamStoreFactory(yy.a_2 provider) {
        this.provider = provider;
    }

    public static ContextStreamStoreFactory create(yy.a_2 provider) {
        return new ContextStreamStoreFactory(provider);
    }

    public static ContextStreamStore newStore(ContextStreamBuilder contextStreamBuilder) {
        return new ContextStreamStore(contextStreamBuilder);
    }

    @Override
    public ContextStreamStore get() {
        return newStore((ContextStreamBuilder) this.provider.get());
    }
}
