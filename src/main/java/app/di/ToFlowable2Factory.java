package app.di;

public final class ToFlowable2Factory implements yy.a_2 {
  private final StreamModule module;

  private final yy.a_2 provider;

  public ToFlowable2Factory(StreamModule module, yy.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToFlowable2Factory create(StreamModule module, yy.a_2 provider) {
    return new ToFlowable2Factory(module, provider);
  }

  public static ux.h_2 toFlowable2(StreamModule instance, ux.q_2 observable) {
    return (ux.h_2) yw.b_2.c(instance.toFlowable2(observable));
  }

  @Override
  public ux.h_2 get() {
    // The cast assumes the provider hands back a ux.q_2. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toFlowable2(this.module, (ux.q_2) this.provider.get());
  }
}
