package app.di;

import app.ixdalor.FirebaseIxdaLorRepository;
import ixdalor.IxdaLorRepository;

public final class IxdaLorRepositoryFactory implements javax.inject.Provider {
  private final RepositoryModule2 module;
  
  private final javax.inject.Provider provider;
  
  public IxdaLorRepositoryFactory(RepositoryModule2 module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static IxdaLorRepositoryFactory create(RepositoryModule2 module, javax.inject.Provider provider) {
    return new IxdaLorRepositoryFactory(module, provider);
  }
  
  public static IxdaLorRepository ixdaLorRepository(RepositoryModule2 instance, FirebaseIxdaLorRepository repository) {
    return (IxdaLorRepository) yw.b_2.c(instance.ixdaLorRepository(repository));
  }
  
  @Override
  public IxdaLorRepository get() {
    // The provider must yield the Firebase-backed repository. Callers receive that same object
    // typed as IxdaLorRepository, so any state in it is shared.
    return ixdaLorRepository(this.module, (FirebaseIxdaLorRepository) this.provider.get());
  }
}
