/*
 * Provider of an Observable read from a MoodTagsViewModel: get() fetches one from monitorProvider,
 * and RepositoryModule.provideProgressStream returns its getDistinctStream(). It mirrors
 * MonitorStreamFactory in this package, differing only in the source type and the module method,
 * and it keeps no state beyond its two final fields.
 */
package app.data.di;

import app.mood.usecase.MoodTagsViewModel;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Observable from MoodTagsViewModel.observe(), even though the field is named
 * monitorProvider.
 */
public final class ProgressStreamFactory implements Provider<Observable> {
  private final RepositoryModule module;

  private final Provider<MoodTagsViewModel> monitorProvider;

  public ProgressStreamFactory(RepositoryModule module,
                               Provider<MoodTagsViewModel> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public Observable get() {
    // Each call resolves the provider anew, so the stream follows whichever view model instance
    // that provider gives.
    return proxyProvideProgressStream(module, monitorProvider.get());
  }

  public static ProgressStreamFactory create(RepositoryModule module,
                                             Provider<MoodTagsViewModel> monitorProvider) {
    return new ProgressStreamFactory(module, monitorProvider);
  }

  public static Observable proxyProvideProgressStream(RepositoryModule instance,
                                               MoodTagsViewModel monitor) {
    return Preconditions.c(instance.provideProgressStream(monitor));
  }
}
