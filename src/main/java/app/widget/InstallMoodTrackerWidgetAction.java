/*
 * Event with a fixed name for installing the mood tracker widget.
 */
package app.widget;

import app.events.Event;

public final class InstallMoodTrackerWidgetAction extends Event {
    public InstallMoodTrackerWidgetAction() {
        super("install_mood_tracker_widget");
    }
}
