/*
 * Provider that exposes a FirebaseMoodRepository as the AssessmentsRepository binding: get()
 * fetches one from repositoryProvider, and RepositoryModule.provideRepository hands back that same
 * object typed as the interface.
 */
package app.data.di;

import app.mood.firebase.FirebaseMoodRepository;

import assessments.AssessmentsRepository;

import yw.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<AssessmentsRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseMoodRepository> repositoryProvider;

  public RepositoryFactory(RepositoryModule module,
                           Provider<FirebaseMoodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssessmentsRepository get() {
    return proxyProvideRepository(module, repositoryProvider.get());
  }

  public static RepositoryFactory create(RepositoryModule module,
                                         Provider<FirebaseMoodRepository> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static AssessmentsRepository proxyProvideRepository(RepositoryModule instance,
                                                             FirebaseMoodRepository repository) {
    // No wrapper is created, so users of AssessmentsRepository get the very instance the Firebase
    // provider returned.
    return Preconditions.c(instance.provideRepository(repository));
  }
}
