/*
 * Callbacks a target controller implements to receive CancelHandler's cancel and dismiss requests.
 */
package app.flow2;

public interface CancelListener {
    void onCanceled();

    void dismiss();
}
