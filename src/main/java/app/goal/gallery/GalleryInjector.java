/*
 * Static setters that fill the injectable fields of a GoalGalleryController: the navigator, the
 * goal-setting flow provider and the view-model provider. Each setter writes one field directly,
 * so the fields must be visible to this package.
 */
package app.goal.gallery;

import app.deeplink.DeepLinkNavigator;
import app.renvonor.GoalSettingFlowProvider;

import javax.inject.Provider;

public abstract class GalleryInjector {
   public static void injectRouter(GoalGalleryController instance, DeepLinkNavigator router) {
      instance.deepLinkNavigator = router;
   }

   public static void injectGoalSettingFlowProvider(GoalGalleryController instance, GoalSettingFlowProvider goalSettingFlowProvider) {
      instance.navigator = goalSettingFlowProvider;
   }

   public static void injectViewModelProvider(GoalGalleryController instance, Provider viewModelProvider) {
      instance.viewModelProvider = viewModelProvider;
   }
}
