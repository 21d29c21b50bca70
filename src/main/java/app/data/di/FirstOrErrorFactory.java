package app.data.di;

import io.reactivex.Single;
import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Single from the Observable provider it is given. Two factories in this package yield Observable, so
 * which stream feeds it depends on the binding.
 */
public final class FirstOrErrorFactory implements Provider<Single> {
  private final RepositoryModule module;

  private final Provider<Observable> streamProvider;

  public FirstOrErrorFactory(RepositoryModule module, Provider<Observable> streamProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
  }

  @Override
  public Single get() {
    return proxyProvideFirstOrError(module, streamProvider.get());
  }

  public static FirstOrErrorFactory create(RepositoryModule module,
                                           Provider<Observable> streamProvider) {
    return new FirstOrErrorFactory(module, streamProvider);
  }

  public static Single proxyProvideFirstOrError(RepositoryModule instance, Observable stream) {
    return Preconditions.c(instance.provideFirstOrError(stream));
  }
}
