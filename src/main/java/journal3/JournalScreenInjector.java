package journal3;

import app.image.ControllerImagePicker;

import io.reactivex.Observable;

/**
 * Each method only assigns one field of the controller, and a later call overwrites it.
 * injectEvents writes screenState, and injectEntryStore writes photoInputFlow.
 */
public abstract class JournalScreenInjector {
    public static final void injectEventListener(JournalEntryController journalEntryController, EventListener eventListener) {
        journalEntryController.eventHandler = eventListener;
    }

    public static final void injectFlowNavigator(JournalEntryController journalEntryController, FlowNavigator flowNavigator) {
        journalEntryController.navigator = flowNavigator;
    }

    public static final void injectEvents(JournalEntryController journalEntryController, Observable observable) {
        journalEntryController.screenState = observable;
    }

    public static final void injectEntryStore(JournalEntryController journalEntryController, ControllerImagePicker controllerImagePicker) {
        journalEntryController.photoInputFlow = controllerImagePicker;
    }
}
