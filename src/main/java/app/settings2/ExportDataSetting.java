/*
 * Event built with the fixed string tap_export_data_setting.
 */
package app.settings2;

import app.events.Event;

public final class ExportDataSetting extends Event {
    public ExportDataSetting() {
        super("tap_export_data_setting");
    }
}
