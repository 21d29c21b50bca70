/*
 * Holds the TaskPopupConfig a popup was opened with; TaskPopupConfigProvider reads it through
 * getConfig, and a null config fails at construction.
 */
package app.agenda2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPopupModule {

    private final TaskPopupConfig config;

    public TaskPopupModule(TaskPopupConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final TaskPopupConfig getConfig() {
        return this.config;
    }
}
