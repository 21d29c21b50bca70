/*
 * Adds a no-argument refresh operation to everything PinCodeContract requires.
 */
package app.injection;

public interface Refreshable extends PinCodeContract {
    void refresh();
}
