/*
 * Static setters that fill the controller's three public dependency fields. Each must run before
 * the controller's matching getter, which throws while its field is unset.
 */
package app.mood.filter;

import app.core.MoodStatisticsPages;
import app.deeplink.DeepLinkNavigator;
import app.events.EventListener;

public abstract class MoodStatisticsInjector {
    public static void setDeepLinkNavigator(MoodStatisticsController cityView, DeepLinkNavigator data) {
        cityView.deepLinkNavigator = data;
    }

    public static void setEventLogger(MoodStatisticsController cityView, EventListener data) {
        cityView.eventLogger = data;
    }

    public static void setViewModel(MoodStatisticsController cityView, MoodStatisticsPages data) {
        cityView.viewModel = data;
    }
}
