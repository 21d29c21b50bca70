package app.di;

public final class ToFlowable2Factory implements javax.inject.Provider {
  private final StreamModule module;

  private final javax.inject.Provider provider;

  public ToFlowable2Factory(StreamModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToFlowable2Factory create(StreamModule module, javax.inject.Provider provider) {
    return new ToFlowable2Factory(module, provider);
  }

  public static io.reactivex.Flowable toFlowable2(StreamModule instance, io.reactivex.Observable observable) {
    return (io.reactivex.Flowable) yw.b_2.c(instance.toFlowable2(observable));
  }

  @Override
  public io.reactivex.Flowable get() {
    // The cast assumes the provider hands back a io.reactivex.Observable. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toFlowable2(this.module, (io.reactivex.Observable) this.provider.get());
  }
}
