/*
 * Sets the FocusPresenter coordinator on a BelroDorFlowController by writing its field directly.
 */
package belrodor;

import focus.FocusPresenter;

public abstract class ViewInjector {

  public static void injectProvider(
      BelroDorFlowController instance, FocusPresenter coordinator) {
    instance.coordinator = coordinator;
  }

}
