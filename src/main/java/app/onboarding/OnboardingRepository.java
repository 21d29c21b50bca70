/*
 * Contract for observing and setting a user's onboarding state, keyed by a string.
 */
package app.onboarding;

import io.reactivex.Observable;

public interface OnboardingRepository {
	Observable<OnboardingState> observeState(String to);

	void setAppIntroEnabled(String to, boolean isEnabled);
}
