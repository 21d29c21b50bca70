package app.onboarding;

import ux.q_2;
import yy.a_2;

/**
 * Builds a new OnboardingViewModel on every get() call from the two wrapped providers; no instance
 * is cached here.
 */
public final class OnboardingViewModelProvider implements a_2 {
  private final a_2 observableProvider;

  private final a_2 repositoryProvider;

  public OnboardingViewModelProvider(a_2 observableProvider,
      a_2 repositoryProvider) {
    this.observableProvider = observableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The first provider must yield a q_2 and the second an OnboardingRepository, or the casts
    // throw.
    return newInstance((q_2) observableProvider.get(), (OnboardingRepository) repositoryProvider.get());
  }

  public static OnboardingViewModelProvider create(a_2 observableProvider,
      a_2 repositoryProvider) {
    return new OnboardingViewModelProvider(observableProvider, repositoryProvider);
  }

  public static OnboardingViewModel newInstance(q_2 session,
      OnboardingRepository repository) {
    return new OnboardingViewModel(session, repository);
  }
}
