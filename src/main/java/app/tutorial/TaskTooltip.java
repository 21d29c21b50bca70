/*
 * Handle to a visible tutorial tooltip, used only to close it.
 */
package app.tutorial;

public interface TaskTooltip {
	void dismiss();
}
