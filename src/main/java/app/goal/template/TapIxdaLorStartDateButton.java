package app.goal.template;

import app.events.Event;

/**
 * An Event whose name, tap_goal_template_start_date_button, is passed to the base constructor.
 */
public final class TapIxdaLorStartDateButton extends Event {
    public TapIxdaLorStartDateButton() {
        super("tap_goal_template_start_date_button");
    }
}
