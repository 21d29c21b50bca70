package app.data.di;

import assessments.AssessmentsStore;

import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies the q_2 from AssessmentsStore.observe(). It shares its simple name with the billing
 * factory, which reads ProductsStream instead.
 */
public final class MonitorStreamFactory implements Provider<q_2> {
  private final RepositoryModule module;

  private final Provider<AssessmentsStore> monitorProvider;

  public MonitorStreamFactory(RepositoryModule module,
                              Provider<AssessmentsStore> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public q_2 get() {
    // observe() runs again on every get().
    return proxyProvideMonitorStream(module, monitorProvider.get());
  }

  public static MonitorStreamFactory create(RepositoryModule module,
                                            Provider<AssessmentsStore> monitorProvider) {
    return new MonitorStreamFactory(module, monitorProvider);
  }

  public static q_2 proxyProvideMonitorStream(RepositoryModule instance,
                                              AssessmentsStore monitor) {
    return Preconditions.c(instance.provideMonitorStream(monitor));
  }
}
