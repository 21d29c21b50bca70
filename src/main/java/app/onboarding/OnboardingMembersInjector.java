/*
 * Static helpers that each assign one collaborator straight into a field of an
 * OnboardingController, with no null check and no other work. Go by the parameter type rather than
 * the method name: injectRouter fills createAssessmentUseCase and injectTracker fills
 * setLifeFocusUseCase. A later call replaces the value set by an earlier one.
 */
package app.onboarding;

import onboarding.flow.FlowCallback;
import app.focus.SetLifeFocusUseCase;
import app.rating.RatingSubmitterImpl;
import app.remoteconfig.RemoteConfigStore;

public abstract class OnboardingMembersInjector {
    public static void injectViewModel(OnboardingController instance,
            OnboardingViewModel appOnboarding) {
        instance.appOnboarding = appOnboarding;
    }

    public static void injectRouter(OnboardingController instance,
            RatingSubmitterImpl createAssessmentUseCase) {
        instance.createAssessmentUseCase = createAssessmentUseCase;
    }

    public static void injectAnalytics(OnboardingController instance, FlowCallback eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectFeatureFlags(OnboardingController instance,
            RemoteConfigStore remoteConfigs) {
        instance.remoteConfigs = remoteConfigs;
    }

    public static void injectTracker(OnboardingController instance,
            SetLifeFocusUseCase setLifeFocusUseCase) {
        instance.setLifeFocusUseCase = setLifeFocusUseCase;
    }
}
