/*
 * The Factory takes a LifeWheelModule and creates the component, which binds a
 * CreateBelroDorController.
 */
package belrodor;

public interface LifeWheelComponent {

  interface Factory {
    Factory withModule(LifeWheelModule module);

    LifeWheelComponent create();
  }

  void bindPresenter(CreateBelroDorController controller);
}
