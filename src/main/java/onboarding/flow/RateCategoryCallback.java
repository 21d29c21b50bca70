package onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * This representation represents the callback for rating a category.
 * <p>It is used to pass the callback to the BelroDorCreateFlowView.</p>
 */

final class RateCategoryCallback extends Lambda implements Function2 {
    /**
     * Receives the category key and the rating.
     */
    final Function2 callback;

    RateCategoryCallback(Function2 callback) {
        super(2);
        this.callback = callback;
    }

    /**
     * index must be a valid position in categories. It maps by position because the view's steps
     * were built in that same order, and an out-of-range index throws.
     */
    public final void rate(int index, int rate) {
        String key = CreateBelroDorScreenKt.getCategories()[index].getKey();
        callback.invoke(key, rate);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        rate(((Number) o).intValue(), ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
