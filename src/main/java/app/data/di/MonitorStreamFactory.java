/*
 * Provider of an Observable taken from an AssessmentsStore: get() pulls a store from
 * monitorProvider and hands it to RepositoryModule.provideMonitorStream, which returns the store's
 * getDistinctStream(). Nothing is cached here, so each get() asks the provider and the store
 * again.
 */
package app.data.di;

import assessments.AssessmentsStore;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Observable from AssessmentsStore.observe(). It shares its simple name with the billing
 * factory, which reads ProductsStream instead.
 */
public final class MonitorStreamFactory implements Provider<Observable> {
  private final RepositoryModule module;

  private final Provider<AssessmentsStore> monitorProvider;

  public MonitorStreamFactory(RepositoryModule module,
                              Provider<AssessmentsStore> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public Observable get() {
    return proxyProvideMonitorStream(module, monitorProvider.get());
  }

  public static MonitorStreamFactory create(RepositoryModule module,
                                            Provider<AssessmentsStore> monitorProvider) {
    return new MonitorStreamFactory(module, monitorProvider);
  }

  public static Observable proxyProvideMonitorStream(RepositoryModule instance,
                                              AssessmentsStore monitor) {
    // The result passes through Preconditions.c before it is returned, as in the other stream
    // factories.
    return Preconditions.c(instance.provideMonitorStream(monitor));
  }
}
