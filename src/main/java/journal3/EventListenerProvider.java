/*
 * Supplies a JournalEntryController2's user-action listener through a javax.inject Provider. Each
 * get call asks the controller's createEventListener again, and every listener it returns feeds
 * the same controller relay. The static provideEventListener builds a listener from a controller
 * already in hand, without a provider instance.
 */
package journal3;

import yw.b_2;

import javax.inject.Provider;

public final class EventListenerProvider implements Provider {
    private final JournalEntryController2 controller;

    public EventListenerProvider(JournalEntryController2 controller) {
        this.controller = controller;
    }


    public static EventListenerProvider create(JournalEntryController2 controller) {
        return new EventListenerProvider(controller);
    }


    public static EventListener provideEventListener(JournalEntryController2 controller) {
        return (EventListener) b_2.c(controller.createEventListener());
    }


    @Override
    public EventListener get() {
        return provideEventListener(controller);
    }
}
