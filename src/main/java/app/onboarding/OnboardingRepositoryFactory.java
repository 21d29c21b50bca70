/*
 * Provider that yields the OnboardingRepository. It takes an OnboardingRepositoryImpl from
 * repositoryProvider and passes it through OnboardingModule.bindRepository, which returns it
 * unchanged. It then casts the result of b_2.c to the interface. create and the static
 * provideRepository let callers use the same path with or without a Provider.
 */
package app.onboarding;

import yw.b_2;
import javax.inject.Provider;

public final class OnboardingRepositoryFactory implements Provider {
  private final OnboardingModule module;

  private final Provider repositoryProvider;

  public OnboardingRepositoryFactory(OnboardingModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideRepository(module, (OnboardingRepositoryImpl) repositoryProvider.get());
  }

  public static OnboardingRepositoryFactory create(OnboardingModule module,
      Provider repositoryProvider) {
    return new OnboardingRepositoryFactory(module, repositoryProvider);
  }

  public static OnboardingRepository provideRepository(OnboardingModule instance,
      OnboardingRepositoryImpl repo) {
    return (OnboardingRepository) b_2.c(instance.bindRepository(repo));
  }
}
