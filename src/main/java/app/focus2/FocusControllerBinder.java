/*
 * Static setters that place the injected view model stream and event consumer into a
 * FocusSelectorController's fields. The stream must be set before createView and the consumer
 * before the first item click, because the controller's getters throw while a field is null.
 */
package app.focus2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class FocusControllerBinder {
    
    public static void bindStream(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectorController controller, @org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<app.focus2.FocusSelectionViewModel> stream) {
        controller.stream = stream;
    }
    
    public static void bindConsumer(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectorController controller, @org.jetbrains.annotations.NotNull()
    io.reactivex.functions.Consumer<app.focus2.FocusEvent> consumer) {
        controller.consumer = consumer;
    }
}
