/*
 * Provider that builds a new OnboardingViewModel on each get() from a session Observable and an
 * OnboardingRepository, asking both providers again every time. create wraps two providers, and
 * newInstance builds the view model directly from ready objects, skipping the providers.
 */
package app.onboarding;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class OnboardingViewModelProvider implements Provider {
  private final Provider observableProvider;

  private final Provider repositoryProvider;

  public OnboardingViewModelProvider(Provider observableProvider,
      Provider repositoryProvider) {
    this.observableProvider = observableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The first provider must yield a Observable and the second an OnboardingRepository, or the casts
    // throw.
    return newInstance((Observable) observableProvider.get(), (OnboardingRepository) repositoryProvider.get());
  }

  public static OnboardingViewModelProvider create(Provider observableProvider,
      Provider repositoryProvider) {
    return new OnboardingViewModelProvider(observableProvider, repositoryProvider);
  }

  public static OnboardingViewModel newInstance(Observable session,
      OnboardingRepository repository) {
    return new OnboardingViewModel(session, repository);
  }
}
