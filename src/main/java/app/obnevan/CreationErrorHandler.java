/*
 * Adapts the presenter's goal-creation error handling into a one-argument function: invoke casts
 * its argument to Throwable and passes it through accept to IxdaLorPresenter.handleCreationErrorOf
 * for the bound presenter, then returns Unit.
 */
package app.obnevan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.p_2;

import kotlin.Unit;

final class CreationErrorHandler extends FunctionReferenceImpl implements Function1 {
    CreationErrorHandler(IxdaLorPresenter receiver) {
        super(1, receiver, IxdaLorPresenter.class, "handleShowGoalCreationError", "handleShowGoalCreationError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void accept(Throwable th) {
        p_2.g(th, "p0");
        IxdaLorPresenter.handleCreationErrorOf((IxdaLorPresenter) this.receiver, th);
    }
}
