/*
 * Turns a list of selected categories into a deferred submit: nothing reaches the callback until
 * the returned Completable is subscribed.
 */
package app.focus2;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategoriesSubmitFunction extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function1<java.util.List<java.lang.String>, io.reactivex.Completable> {
    final app.focus2.FocusCallback callback;
    
    CategoriesSubmitFunction(app.focus2.FocusCallback callback) {
        super(1);
        this.callback = callback;
    }
    
    public final io.reactivex.Completable submit(java.util.List<java.lang.String> categories) {
        // fromAction runs onSubmit once per subscription, and subscribeOn moves that call onto the
        // Android main thread. The Completable completes after onSubmit returns, or errors if it
        // throws.
        return Completable.fromAction(() -> callback.onSubmit(categories))
                .subscribeOn(AndroidSchedulers.mainThread());
    }
    
    @java.lang.Override()
    public io.reactivex.Completable invoke(java.util.List<java.lang.String> o) {
        return submit(o);
    }
}
