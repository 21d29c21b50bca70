/*
 * Provider that yields the FlowCallback for onboarding analytics. It takes an
 * OnboardingAnalyticsImpl from implProvider and passes it through OnboardingModule.bindAnalytics,
 * which returns it unchanged. It then casts the result of b_2.c back to FlowCallback.
 */
package app.onboarding;

import onboarding.flow.FlowCallback;
import yw.b_2;
import javax.inject.Provider;

public final class OnboardingAnalyticsFactory implements Provider {
  private final OnboardingModule module;

  private final Provider implProvider;

  public OnboardingAnalyticsFactory(OnboardingModule module,
      Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FlowCallback get() {
    // The cast throws if implProvider yields anything other than an OnboardingAnalyticsImpl.
    return provideAnalytics(module, (OnboardingAnalyticsImpl) implProvider.get());
  }

  public static OnboardingAnalyticsFactory create(OnboardingModule module,
      Provider implProvider) {
    return new OnboardingAnalyticsFactory(module, implProvider);
  }

  public static FlowCallback provideAnalytics(OnboardingModule instance,
      OnboardingAnalyticsImpl impl) {
    return (FlowCallback) b_2.c(instance.bindAnalytics(impl));
  }
}
