package app.di;

public final class ToPublisherFactory implements yy.a_2 {
  private final StreamModule module;

  private final yy.a_2 provider;

  public ToPublisherFactory(StreamModule module, yy.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToPublisherFactory create(StreamModule module, yy.a_2 provider) {
    return new ToPublisherFactory(module, provider);
  }

  public static f40.e_2 toPublisher(StreamModule instance, ux.h_2 flowable2) {
    return (f40.e_2) yw.b_2.c(instance.toPublisher(flowable2));
  }

  @Override
  public f40.e_2 get() {
    // The cast assumes the provider hands back a ux.h_2. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toPublisher(this.module, (ux.h_2) this.provider.get());
  }
}
