/*
 * Callback contract through which a flow reports navigation, page selection, route changes and
 * scrolling.
 */
package onboarding.flow;

public interface FlowCallback {
   void onBack();

   void onFinish();

   void onJump(int page);

   void onNext();

   void onPageSelected(int page);

   void onRouteChanged(String route, int index);

   void onScrollTo(int offset);

   void onSkip();
}
