/*
 * App event carrying the name set_pin_code and no other data.
 */
package pincode;

import app.events.Event;

public final class SetPinCodeAction extends Event {
    public SetPinCodeAction() {
        super("set_pin_code");
    }
}
