package app.goal.template;

import app.events.Event;

/**
 * An Event whose name, tap_goal_template_accept_button, is passed to the base constructor.
 */
public final class TapIxdaLorAcceptButton extends Event {
    public TapIxdaLorAcceptButton() {
        super("tap_goal_template_accept_button");
    }
}
