package app.mvp;

public abstract class ControllerHolder {
    /**
     * Stays null until setController runs, so readers must handle a missing controller.
     */
    private MvpView controller;

    public final MvpView getController() {
        return this.controller;
    }

    public final void setController(MvpView mvpView) {
        this.controller = mvpView;
    }

    /**
     * The attached controller as the view type the caller expects (null while none is attached).
     */
    @SuppressWarnings("unchecked")
    public final <V extends MvpView> V controller() {
        return (V) this.controller;
    }
}
