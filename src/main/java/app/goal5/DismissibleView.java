/*
 * Contract for a view that can be dismissed and asked whether it is currently shown.
 */
package app.goal5;

public interface DismissibleView {
    public void dismiss();
    public boolean isVisible();
}
