/*
 * Static setters that assign a LifeWheelController's presenter and viewExtension fields from
 * outside it, replacing any earlier value.
 */
package app.belrodor.wheel;

import wheel.WheelPresenter;

public abstract class LifeWheelBindings {
    public static void setPresenter(LifeWheelController controller, WheelPresenter presenter) {
        controller.presenter = presenter;
    }

    public static void setViewExtension(LifeWheelController controller, LifeWheelView viewExtension) {
        controller.viewExtension = viewExtension;
    }
}
