/*
 * Sealed type whose single object marks the onboarding empty state.
 */
package app.onboarding3

sealed class OnboardingEmpty {
    object OnboardingEmptyState : OnboardingEmpty()
}
