package app.onboarding;

import ux.q_2;

/**
 * In OnboardingRepositoryImpl, to is the uid that picks the per-user path.
 */
public interface OnboardingRepository {
	q_2 observeState(String to);

	void setAppIntroEnabled(String to, boolean isEnabled);
}
