package app.onboarding;

import app.events.EventListener;
import yy.a_2;

/**
 * Returns a new OnboardingAnalyticsImpl on every get(). The wrapped provider must yield an
 * EventListener, or the cast throws.
 */
public final class OnboardingAnalyticsProvider implements a_2 {
  private final a_2 eventLoggerProvider;

  public OnboardingAnalyticsProvider(a_2 eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OnboardingAnalyticsImpl get() {
    return newInstance((EventListener) eventLoggerProvider.get());
  }

  public static OnboardingAnalyticsProvider create(a_2 eventLoggerProvider) {
    return new OnboardingAnalyticsProvider(eventLoggerProvider);
  }

  public static OnboardingAnalyticsImpl newInstance(EventListener eventLogger) {
    return new OnboardingAnalyticsImpl(eventLogger);
  }
}
