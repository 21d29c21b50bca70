package app.di;

public final class MapRoleFactory implements yy.a_2 {
  private final StreamModule module;
  
  private final yy.a_2 provider;
  
  public MapRoleFactory(StreamModule module, yy.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static MapRoleFactory create(StreamModule module, yy.a_2 provider) {
    return new MapRoleFactory(module, provider);
  }
  
  public static ux.q_2 mapRole(StreamModule instance, ux.q_2 upstream) {
    return (ux.q_2) yw.b_2.c(instance.mapRole(upstream));
  }
  
  @Override
  public ux.q_2 get() {
    // The cast assumes the provider hands back a ux.q_2. A mismatch surfaces as ClassCastException
    // at get(), not at construction.
    return mapRole(this.module, (ux.q_2) this.provider.get());
  }
}
