/*
 * Supplies the TaskPopupConfig that a TaskPopupModule holds; get delegates to the static
 * provideConfig, which reads module.getConfig(), passes it through yw.b_2.c and casts the result.
 */
package app.agenda2;

import javax.inject.Provider;

public final class TaskPopupConfigProvider implements Provider {

    private final TaskPopupModule module;

    public TaskPopupConfigProvider(TaskPopupModule module) {
        this.module = module;
    }

    public static TaskPopupConfig provideConfig(TaskPopupModule module) {
        return (TaskPopupConfig) yw.b_2.c(module.getConfig());
    }

    public static TaskPopupConfigProvider create(TaskPopupModule module) {
        return new TaskPopupConfigProvider(module);
    }

    @Override
    public final TaskPopupConfig get() {
        return provideConfig(this.module);
    }
}
