/*
 * Applied to each upstream value in SaleStream's switchMap. It turns a sale result into an
 * observable that emits that result at once and, when the sale has an end time, also emits the
 * empty result when that time arrives. Any Resource other than Empty or Success fails with
 * NoWhenBranchMatchedException.
 */
package app.sale;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import r4.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.common.ResultUtilsKt;

final class SaleStartDelay extends Lambda implements Function1 {
    public static final app.sale.SaleStartDelay INSTANCE = new SaleStartDelay();
    
    SaleStartDelay() {
        super(1);
    }
    
    /**
     * Emits the sale and, if it has an end time, an empty result once that time is reached.
     */
    @org.jetbrains.annotations.NotNull()
    public final ObservableSource scheduleSale(@org.jetbrains.annotations.NotNull()
    r4.Resource sale) {
        Observable result;
        if (sale instanceof Resource.Empty) {
            result = Observable.just(sale);
        } else {
            if (!(sale instanceof Resource.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            BaseDateTime endsAt = ((Sale) ((Resource.Success) sale).getData()).getEndsAt();
            if (endsAt == null) {
                result = Observable.just(sale);
            } else {
                // The remaining time until the end, measured when scheduleSale runs. For example,
                // an endsAt 90,000 ms after now gives a 90-second delay before the empty result.
                long delay = endsAt.getMillis() - DateTime.now().getMillis();
                result = Observable.just(sale).mergeWith(Observable.just(ResultUtilsKt.emptyResult()).delay(delay, TimeUnit.MILLISECONDS));
            }
        }
        return result;
    }
    
    @Override
    public Object invoke(Object o) {
        return scheduleSale((Resource) o);
    }
}
