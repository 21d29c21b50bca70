/*
 * Provider that builds a new OnboardingAnalyticsImpl on each get(), asking eventLoggerProvider for
 * a listener every time. newInstance builds one from a ready listener.
 */
package app.onboarding;

import app.events.EventListener;
import javax.inject.Provider;

public final class OnboardingAnalyticsProvider implements Provider {
  private final Provider eventLoggerProvider;

  public OnboardingAnalyticsProvider(Provider eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OnboardingAnalyticsImpl get() {
    // Throws ClassCastException if the provider yields something other than an EventListener.
    return newInstance((EventListener) eventLoggerProvider.get());
  }

  public static OnboardingAnalyticsProvider create(Provider eventLoggerProvider) {
    return new OnboardingAnalyticsProvider(eventLoggerProvider);
  }

  public static OnboardingAnalyticsImpl newInstance(EventListener eventLogger) {
    return new OnboardingAnalyticsImpl(eventLogger);
  }
}
