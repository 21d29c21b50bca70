package journal3;

import ux.q_2;

import yw.b_2;

import yy.a_2;

/**
 * get() is built from the controller's single events relay, which every ControllerEventListener
 * writes into.
 */
public final class EventsProvider implements a_2 {
    private final JournalEntryController2 controller;

    public EventsProvider(JournalEntryController2 controller) {
        this.controller = controller;
    }


    public static EventsProvider create(JournalEntryController2 controller) {
        return new EventsProvider(controller);
    }


    public static q_2 provideEvents(JournalEntryController2 controller) {
        return (q_2) b_2.c(controller.getEvents());
    }


    @Override
    public q_2 get() {
        return provideEvents(controller);
    }
}
