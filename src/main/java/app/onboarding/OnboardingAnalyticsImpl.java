/*
 * Implements FlowCallback by turning each callback into exactly one event sent to the
 * EventListener, with index arguments forwarded unchanged. The three wheel-assessment events, from
 * onBack, onFinish and onRouteChanged, all receive the same fixed id string, and onRouteChanged
 * also passes its categoryId.
 */
package app.onboarding;

import app.events.EventListener;
import onboarding.flow.FlowCallback;
import app.ixtavio.wheel.CompleteWheelAssessmentCreateFlowEvent;
import app.ixtavio.wheel.CompleteWheelAssessmentStepEvent;
import app.ixtavio.wheel.StartWheelAssessmentCreateFlowEvent;

public final class OnboardingAnalyticsImpl implements FlowCallback {
   private final EventListener eventLogger;

   public OnboardingAnalyticsImpl(EventListener eventLogger) {
      super();
      this.eventLogger = eventLogger;
   }

   @Override
   public void onBack() {
      this.eventLogger.onEvent(new CompleteWheelAssessmentCreateFlowEvent("-KRnSRNqjn-H4jC0kLQO"));
   }

   @Override
   public void onFinish() {
      this.eventLogger.onEvent(new StartWheelAssessmentCreateFlowEvent("-KRnSRNqjn-H4jC0kLQO"));
   }

   @Override
   public void onJump(int index) {
      // onJump, onPageSelected and onScrollTo each log a different screen event, so swapping these
      // event types changes which analytics name records the index.
      this.eventLogger.onEvent(new IxtaVioFocusScreenEvent(index));
   }

   @Override
   public void onNext() {
      this.eventLogger.onEvent(new OnboardingEndScreenEvent());
   }

   @Override
   public void onPageSelected(int index) {
      this.eventLogger.onEvent(new OnboardingIntroScreenEvent(index));
   }

   @Override
   public void onScrollTo(int index) {
      this.eventLogger.onEvent(new IxtaVioIntroScreenEvent(index));
   }

   @Override
   public void onSkip() {
      // onSkip logs the finish event rather than a separate skip event.
      this.eventLogger.onEvent(new OnboardingFinishedEvent());
   }

   @Override
   public void onRouteChanged(String categoryId, int index) {
      this.eventLogger.onEvent(new CompleteWheelAssessmentStepEvent("-KRnSRNqjn-H4jC0kLQO", categoryId, index));
   }
}
