/*
 * Static setters that write four fields of a WeeklyInsightsController from outside that class: an
 * event consumer, an event logger, a journal navigator and a view model. Each one only assigns,
 * with no null check, so whatever is passed in is stored as it is.
 */
package insights.weekly.screen;

import app.consumer.EventConsumer;
import app.dialog.HostNavigator;
import app.events.EventListener;
import app.journal.summary.EffectStreams;

public abstract class ItemSetters {
    public static void setEventConsumer(WeeklyInsightsController controller, EventConsumer eventConsumer) {
        controller.eventConsumer = eventConsumer;
    }

    public static void setEventLogger(WeeklyInsightsController controller, EventListener eventListener) {
        controller.eventLogger = eventListener;
    }

    public static void setJournalNavigator(WeeklyInsightsController controller, HostNavigator hostNavigator) {
        controller.journalNavigator = hostNavigator;
    }

    public static void setViewModel(WeeklyInsightsController controller, EffectStreams effectStreams) {
        controller.viewModel = effectStreams;
    }
}
