package app.onboarding;

import yw.b_2;
import yy.a_2;

/**
 * Exposes OnboardingRepositoryImpl as an OnboardingRepository through
 * OnboardingModule.bindRepository; every get() asks the wrapped provider again.
 */
public final class OnboardingRepositoryFactory implements a_2 {
  private final OnboardingModule module;

  private final a_2 repositoryProvider;

  public OnboardingRepositoryFactory(OnboardingModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideRepository(module, (OnboardingRepositoryImpl) repositoryProvider.get());
  }

  public static OnboardingRepositoryFactory create(OnboardingModule module,
      a_2 repositoryProvider) {
    return new OnboardingRepositoryFactory(module, repositoryProvider);
  }

  public static OnboardingRepository provideRepository(OnboardingModule instance,
      OnboardingRepositoryImpl repo) {
    // bindRepository returns repo itself, and that same impl passes through b_2.c before the cast.
    return (OnboardingRepository) b_2.c(instance.bindRepository(repo));
  }
}
