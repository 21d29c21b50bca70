package app.di;

public final class MapRoleFactory implements javax.inject.Provider {
  private final StreamModule module;
  
  private final javax.inject.Provider provider;
  
  public MapRoleFactory(StreamModule module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static MapRoleFactory create(StreamModule module, javax.inject.Provider provider) {
    return new MapRoleFactory(module, provider);
  }
  
  public static io.reactivex.Observable mapRole(StreamModule instance, io.reactivex.Observable upstream) {
    return (io.reactivex.Observable) yw.b_2.c(instance.mapRole(upstream));
  }
  
  @Override
  public io.reactivex.Observable get() {
    // The cast assumes the provider hands back a io.reactivex.Observable. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return mapRole(this.module, (io.reactivex.Observable) this.provider.get());
  }
}
