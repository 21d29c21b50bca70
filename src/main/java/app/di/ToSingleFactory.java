package app.di;

public final class ToSingleFactory implements javax.inject.Provider {
  private final StreamModule module;

  private final javax.inject.Provider provider;

  public ToSingleFactory(StreamModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ToSingleFactory create(StreamModule module, javax.inject.Provider provider) {
    return new ToSingleFactory(module, provider);
  }

  public static io.reactivex.Single toSingle(StreamModule instance, io.reactivex.Observable observable) {
    return (io.reactivex.Single) yw.b_2.c(instance.toSingle(observable));
  }

  @Override
  public io.reactivex.Single get() {
    // The cast assumes the provider hands back a io.reactivex.Observable. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return toSingle(this.module, (io.reactivex.Observable) this.provider.get());
  }
}
