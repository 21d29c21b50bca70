/*
 * App event carrying the name unset_pin_code and no other data.
 */
package pincode;

import app.events.Event;

public final class UnsetPinCodeAction extends Event {
    public UnsetPinCodeAction() {
        super("unset_pin_code");
    }
}
