package app.obnevan;

import mz.l_2;

import nz.m_2;
import nz.p_2;

import zy.x_2;

/**
 * Forwards creation errors to the presenter's private handleShowGoalCreationError through a static
 * bridge, for logging and the error view.
 */
final class CreationErrorHandler extends m_2 implements l_2 {
    CreationErrorHandler(IxdaLorPresenter receiver) {
        super(1, receiver, IxdaLorPresenter.class, "handleShowGoalCreationError", "handleShowGoalCreationError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Throwable) p1);
        return x_2.a;
    }

    public final void accept(Throwable th) {
        p_2.g(th, "p0");
        IxdaLorPresenter.handleCreationErrorOf((IxdaLorPresenter) this.b, th);
    }
}
