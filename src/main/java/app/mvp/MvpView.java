package app.mvp;

/**
 * The view side that a presenter's ControllerHolder holds.
 */
public interface MvpView {
}
