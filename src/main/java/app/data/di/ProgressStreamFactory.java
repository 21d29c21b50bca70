package app.data.di;

import app.mood.usecase.MoodTagsViewModel;

import ux.q_2;

import yw.Preconditions;

import yy.Provider;

/**
 * Supplies the q_2 from MoodTagsViewModel.observe(), even though the field is named
 * monitorProvider.
 */
public final class ProgressStreamFactory implements Provider<q_2> {
  private final RepositoryModule module;

  private final Provider<MoodTagsViewModel> monitorProvider;

  public ProgressStreamFactory(RepositoryModule module,
                               Provider<MoodTagsViewModel> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public q_2 get() {
    // A new observe() call is made each time get() runs. Nothing is cached.
    return proxyProvideProgressStream(module, monitorProvider.get());
  }

  public static ProgressStreamFactory create(RepositoryModule module,
                                             Provider<MoodTagsViewModel> monitorProvider) {
    return new ProgressStreamFactory(module, monitorProvider);
  }

  public static q_2 proxyProvideProgressStream(RepositoryModule instance,
                                               MoodTagsViewModel monitor) {
    return Preconditions.c(instance.provideProgressStream(monitor));
  }
}
