package journal3;

import app.image.ControllerImagePicker;

import io.reactivex.Observable;

/**
 * Each method only assigns one field of the controller, and a later call overwrites it.
 * injectEvents writes state, and injectEntryStore writes userInputPhotoFlow.
 */
public abstract class JournalScreenInjector {
    public static final void injectEventListener(JournalEntryController journalEntryController, EventListener eventListener) {
        journalEntryController.eventHandler = eventListener;
    }

    public static final void injectFlowNavigator(JournalEntryController journalEntryController, FlowNavigator flowNavigator) {
        journalEntryController.navigator = flowNavigator;
    }

    public static final void injectEvents(JournalEntryController journalEntryController, Observable observable) {
        journalEntryController.state = observable;
    }

    public static final void injectEntryStore(JournalEntryController journalEntryController, ControllerImagePicker controllerImagePicker) {
        journalEntryController.userInputPhotoFlow = controllerImagePicker;
    }
}
