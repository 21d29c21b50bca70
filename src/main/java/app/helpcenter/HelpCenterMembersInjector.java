/*
 * Writes injected dependencies directly into HelpCenterController fields.
 */
package app.helpcenter;

import app.deeplink.DeepLinkNavigator;

import javax.inject.Provider;

public abstract class HelpCenterMembersInjector {

    public static void injectRouter(HelpCenterController controller, DeepLinkNavigator deepLinkNavigator) {
        controller.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * Stores the provider itself in viewModelProvider, not a view model.
     */
    public static void injectEvents(HelpCenterController controller, Provider provider) {
        controller.viewModelProvider = provider;
    }
}
