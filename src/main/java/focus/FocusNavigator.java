/*
 * Moves between screens for one assessment on behalf of a host flow controller. dismiss() pops the
 * host off its own router. openFocusScreen() builds the focus controller for the stored
 * assessment, sets the host as its target and pushes it onto the host's child router, so the new
 * screen lives inside the host.
 */
package focus;

import app.ixtavio.wheel.BelroDor;

import app.transition.FadeSlideTransition;

import belrodor.CreateBelroDorController;
import belrodor.BelroDorFlowController;

public final class FocusNavigator {
  private final BelroDorFlowController hostController;

  private final BelroDor assessment;

  public FocusNavigator(
      BelroDor assessment, BelroDorFlowController hostController) {
    this.hostController = hostController;
    this.assessment = assessment;
  }

  public final void dismiss() {
    hostController.getRouter().popController(hostController);
  }

  public final void openFocusScreen() {
    com.bluelinelabs.conductor.Controller transaction = CreateBelroDorController.Companion.invoke(assessment);
    transaction.setTargetController(hostController);

    // The same transition is used for push and pop, so leaving the screen animates the same way as
    // entering it.
    com.bluelinelabs.conductor.RouterTransaction request = com.bluelinelabs.conductor.RouterTransaction.with(transaction)
        .pushChangeHandler(new FadeSlideTransition())
        .popChangeHandler(new FadeSlideTransition());

    hostController.getChildRouter().pushController(request);
  }

}
