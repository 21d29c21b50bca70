/*
 * Sealed set of onboarding tabs, each carrying the onboarding state for that tab.
 */
package app.onboarding3

sealed class OnboardingTab {
    data class AgendaTab(val onboardingState: AgendaTabState) : OnboardingTab()
    data class JournalTab(val onboardingState: JournalTabState) : OnboardingTab()
    data class ResourcesTab(val onboardingState: TourStep) : OnboardingTab()
}
