/*
 * Static setters that fill a HomeController's injected fields, each method writing exactly one
 * field and none checking for null. Go by the field named in the body, not the method name:
 * setBannerStreamProvider stores meViewModelProvider and setRouteLauncher stores appLaunchLinks.
 * Five of the ten store javax.inject.Provider values rather than instances, so the controller must
 * call get() to obtain each view model.
 */
package app.home2;

import app.deeplink.DeepLinkNavigator;
import app.events.EventListener;
import app.onboarding2.MelreRioSheet;

import com.torrono.app.route.launch.LaunchPaywallCheck;

public abstract class HomeInjector {
    public static final void setRouteLauncher(HomeController $this, LaunchPaywallCheck appLaunchLinks) {
        $this.appLaunchLinks = appLaunchLinks;
    }

    public static final void setDeepLinkNavigator(HomeController $this, DeepLinkNavigator deepLinkNavigator) {
        $this.deepLinkNavigator = deepLinkNavigator;
    }

    public static final void setEventLogger(HomeController $this, EventListener preferences) {
        $this.preferences = preferences;
    }

    public static final void setNavigatorProvider(HomeController $this, javax.inject.Provider goalViewModelProvider) {
        $this.goalViewModelProvider = goalViewModelProvider;
    }

    public static final void setLaunchTabProvider(HomeController $this, javax.inject.Provider homeViewModelProvider) {
        $this.homeViewModelProvider = homeViewModelProvider;
    }

    public static final void setStateRelayProvider(HomeController $this, javax.inject.Provider journalViewModelProvider) {
        $this.journalViewModelProvider = journalViewModelProvider;
    }

    public static final void setBannerStreamProvider(HomeController $this, javax.inject.Provider meViewModelProvider) {
        $this.meViewModelProvider = meViewModelProvider;
    }

    /**
     * Stores the HomeNavigator in the controller field sessionManager.
     */
    public static final void setNavigatorInstance(HomeController $this, HomeNavigator sessionManager) {
        $this.sessionManager = sessionManager;
    }

    public static final void setBottomSheetHandler(HomeController $this, MelreRioSheet planDayBottomSheetHandler) {
        $this.planDayBottomSheetHandler = planDayBottomSheetHandler;
    }

    public static final void setContentTabsProvider(HomeController $this, javax.inject.Provider resourcesViewModelProvider) {
        $this.resourcesViewModelProvider = resourcesViewModelProvider;
    }
}
