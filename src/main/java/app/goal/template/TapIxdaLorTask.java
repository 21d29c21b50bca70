package app.goal.template;

import app.events.Event;

/**
 * An Event whose name, tap_goal_template_task, is passed to the base constructor.
 */
public final class TapIxdaLorTask extends Event {
    public TapIxdaLorTask() {
        super("tap_goal_template_task");
    }
}
