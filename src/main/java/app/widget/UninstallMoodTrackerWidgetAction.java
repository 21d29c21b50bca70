/*
 * Event with a fixed name for removing the mood tracker widget.
 */
package app.widget;

import app.events.Event;

public final class UninstallMoodTrackerWidgetAction extends Event {
    public UninstallMoodTrackerWidgetAction() {
        super("uninstall_mood_tracker_widget");
    }
}
