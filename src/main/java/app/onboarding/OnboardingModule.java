/*
 * Binding methods that return each implementation unchanged, typed as the interface the factories
 * supply.
 */
package app.onboarding;

import onboarding.flow.FlowCallback;

public final class OnboardingModule {
	public final OnboardingRepository bindRepository(OnboardingRepositoryImpl repo) {
		return repo;
	}

	public final FlowCallback bindAnalytics(OnboardingAnalyticsImpl impl) {
		return impl;
	}
}
