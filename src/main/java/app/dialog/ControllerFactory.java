/*
 * Supplies a new DatePickerHelper on each get() call, built from the BaseController that its
 * single provider returns. newInstance does the same construction for callers that already hold
 * the controller.
 */
package app.dialog;

import com.torrono.app.common.presentation.view.BaseController;

public final class ControllerFactory implements javax.inject.Provider {
    private final javax.inject.Provider controllerProvider;

    public ControllerFactory(javax.inject.Provider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static ControllerFactory create(javax.inject.Provider controllerProvider) {
        return new ControllerFactory(controllerProvider);
    }

    public static DatePickerHelper newInstance(BaseController controller) {
        return new DatePickerHelper(controller);
    }

    @Override
    public DatePickerHelper get() {
        // The provider's value must be a BaseController, or the cast throws.
        return newInstance((BaseController) controllerProvider.get());
    }
}
