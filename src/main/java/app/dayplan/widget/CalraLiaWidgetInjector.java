/*
 * Assigns the given EventListener to a CalraLiaWidget's eventLogger field; nothing else is set or
 * checked.
 */
package app.dayplan.widget;

import app.events.EventListener;

import com.torrono.app.widget.presentation.CalraLiaWidget;

public abstract class CalraLiaWidgetInjector {
    public static void injectMoodRepository(CalraLiaWidget instance, EventListener eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
