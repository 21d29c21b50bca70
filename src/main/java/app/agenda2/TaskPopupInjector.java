/*
 * Writes dependencies straight into TaskPopupFragment fields: injectTracker sets deepLinkNavigator
 * and injectPresenterProvider sets viewModelProvider, so those fields must stay reachable from
 * this package.
 */
package app.agenda2;

import app.deeplink.DeepLinkNavigator;
import javax.inject.Provider;

public abstract class TaskPopupInjector {
    public static void injectTracker(TaskPopupFragment taskPopupFragment, DeepLinkNavigator deepLinkNavigator) {
        taskPopupFragment.deepLinkNavigator = deepLinkNavigator;
    }

    public static void injectPresenterProvider(TaskPopupFragment taskPopupFragment, Provider provider) {
        taskPopupFragment.viewModelProvider = provider;
    }
}
