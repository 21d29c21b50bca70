package app.di;

public final class ToSingleFactory implements yy.a_2 {
  private final StreamModule module;

  private final yy.a_2 provider;

  public ToSingleFactory(StreamModule module, yy.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToSingleFactory create(StreamModule module, yy.a_2 provider) {
    return new ToSingleFactory(module, provider);
  }

  public static ux.x_2 toSingle(StreamModule instance, ux.q_2 observable) {
    return (ux.x_2) yw.b_2.c(instance.toSingle(observable));
  }

  @Override
  public ux.x_2 get() {
    // The cast assumes the provider hands back a ux.q_2. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toSingle(this.module, (ux.q_2) this.provider.get());
  }
}
