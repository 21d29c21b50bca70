/*
 * Event built with the fixed string tap_pin_code_setting.
 */
package app.settings2;

import app.events.Event;

public final class PinCodeSetting extends Event {
    public PinCodeSetting() {
        super("tap_pin_code_setting");
    }
}
