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
    hostController.s1().L(hostController);
  }

  /**
   * Builds a fresh screen on each call for the assessment fixed at construction. h and f each get
   * their own FadeSlideTransition.
   */
  public final void openFocusScreen() {
    t6.e_2 transaction = CreateBelroDorController.Companion.create(assessment);
    transaction.t2(hostController);

    t6.j_2 request = t6.j_2.g.a(transaction)
        .h(new FadeSlideTransition())
        .f(new FadeSlideTransition());

    hostController.R2().P(request);
  }

}
