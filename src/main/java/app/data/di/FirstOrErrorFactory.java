package app.data.di;

import ux.Single;
import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies a Single from the q_2 provider it is given. Two factories in this package yield q_2, so
 * which stream feeds it depends on the binding.
 */
public final class FirstOrErrorFactory implements Provider<Single> {
  private final RepositoryModule module;

  private final Provider<q_2> streamProvider;

  public FirstOrErrorFactory(RepositoryModule module, Provider<q_2> streamProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
  }

  @Override
  public Single get() {
    return proxyProvideFirstOrError(module, streamProvider.get());
  }

  public static FirstOrErrorFactory create(RepositoryModule module,
                                           Provider<q_2> streamProvider) {
    return new FirstOrErrorFactory(module, streamProvider);
  }

  public static Single proxyProvideFirstOrError(RepositoryModule instance, q_2 stream) {
    return Preconditions.c(instance.provideFirstOrError(stream));
  }
}
