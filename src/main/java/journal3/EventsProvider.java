/*
 * Exposes a JournalEntryController2's event relay as an Observable through a javax.inject
 * Provider. get returns the same relay object that ControllerEventListener.onEvent passes actions
 * to, so subscribers read what the controller's listeners write.
 */
package journal3;

import io.reactivex.Observable;

import yw.b_2;

import javax.inject.Provider;

public final class EventsProvider implements Provider {
    private final JournalEntryController2 controller;

    public EventsProvider(JournalEntryController2 controller) {
        this.controller = controller;
    }


    public static EventsProvider create(JournalEntryController2 controller) {
        return new EventsProvider(controller);
    }


    public static Observable provideEvents(JournalEntryController2 controller) {
        return (Observable) b_2.c(controller.getEvents());
    }


    @Override
    public Observable get() {
        return provideEvents(controller);
    }
}
