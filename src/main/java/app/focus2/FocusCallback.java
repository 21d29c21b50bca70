/*
 * Receives the screen's outcome: the selected focus list on submit, or a cancel.
 */
package app.focus2;

public interface FocusCallback {
    
    public abstract void onSubmit(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> selectedFocus);
    
    public abstract void onCancel();
}
