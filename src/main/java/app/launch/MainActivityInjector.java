/*
 * Static setters that assign dependencies to fields of a MainActivity instance, one field per
 * method. Each setter simply overwrites its field with no checks. Every method writes a different
 * field, so the order of calls between them does not matter, but a null instance throws
 * NullPointerException.
 */
package app.launch;

import app.billing2.BillingGate;
import app.deeplink.DeepLinkNavigator;
import app.review.InAppReviewManager;

import com.torrono.app.lifecycle.AppLifecycleObserver;
import com.torrono.app.main.MainActivity;
import com.torrono.app.pincode.AppPinCodeLockObserver;
import com.torrono.app.route.launch.AppLaunchBackstackBuilder;

public abstract class MainActivityInjector {
  /**
   * This method fills agendaViewModelProvider, while injectSecondProvider fills viewModelProvider.
   * Both take a raw Provider, so swapping the two still compiles.
   */
  public static void injectProvider(MainActivity instance, javax.inject.Provider provider) {
    instance.agendaViewModelProvider = provider;
  }
  
  /**
   * The BillingGate is stored in the appInitializer field.
   */
  public static void injectCallbacks(MainActivity instance, BillingGate billing) {
    instance.appInitializer = billing;
  }
  
  public static void injectLifecycleObserver(MainActivity instance, AppLifecycleObserver auth) {
    instance.appLifecycleObserver = auth;
  }
  
  public static void injectPinCodeLockObserver(MainActivity instance, AppPinCodeLockObserver analytics) {
    instance.appPinCodeLockObserver = analytics;
  }
  
  public static void injectLaunchRouter(MainActivity instance, AppLaunchBackstackBuilder launchRouter) {
    instance.backstackFactory = launchRouter;
  }
  
  public static void injectReviewController(MainActivity instance, DeepLinkNavigator reviewController) {
    instance.deepLinkNavigator = reviewController;
  }
  
  public static void injectInAppReviewHandler(MainActivity instance, InAppReviewManager reviewManager) {
    instance.inAppReviewHandler = reviewManager;
  }
  
  public static void injectSecondProvider(MainActivity instance, javax.inject.Provider provider) {
    instance.viewModelProvider = provider;
  }
}
