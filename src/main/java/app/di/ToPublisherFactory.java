package app.di;

public final class ToPublisherFactory implements javax.inject.Provider {
  private final StreamModule module;

  private final javax.inject.Provider provider;

  public ToPublisherFactory(StreamModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToPublisherFactory create(StreamModule module, javax.inject.Provider provider) {
    return new ToPublisherFactory(module, provider);
  }

  public static rx.Observable toPublisher(StreamModule instance, io.reactivex.Flowable flowable2) {
    return (rx.Observable) yw.b_2.c(instance.toPublisher(flowable2));
  }

  @Override
  public rx.Observable get() {
    // The cast assumes the provider hands back a io.reactivex.Flowable. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toPublisher(this.module, (io.reactivex.Flowable) this.provider.get());
  }
}
