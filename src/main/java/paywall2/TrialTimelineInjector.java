/*
 * A static helper stores the given EventListener in a TrialTimelineController's eventLogger field,
 * replacing any earlier value.
 */
package paywall2;

import app.events.EventListener;

public abstract class TrialTimelineInjector {
    public static final void injectEventLogger(TrialTimelineController $this$injectEventLogger, EventListener eventLogger) {
        $this$injectEventLogger.eventLogger = eventLogger;
    }
}
