/*
 * Sets the view model provider on a CreateBelroDorController by writing its field directly.
 */
package belrodor;

public abstract class LifeWheelInjector {

  public static void injectProvider(
      CreateBelroDorController instance, javax.inject.Provider<CreateAssessmentViewModel> provider) {
    instance.viewModelProvider = provider;
  }

}
