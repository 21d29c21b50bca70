/*
 * Declares a component whose Builder takes a TaskPopupModule and builds an injector for
 * TaskPopupFragment.
 */
package app.agenda2;

public interface TaskPopupComponent {

    public interface Builder {
        TaskPopupComponent build();

        Builder setModule(TaskPopupModule module);
    }

    void inject(TaskPopupFragment taskPopupFragment);
}
