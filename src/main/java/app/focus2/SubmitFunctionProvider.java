/*
 * Asks a FocusModule for the submit function bound to the callback, passes it through yw.b_2.c and
 * casts it to a function from a string list to a Completable.
 */
package app.focus2;

public abstract class SubmitFunctionProvider implements javax.inject.Provider {
    
    public static kotlin.jvm.functions.Function1<java.util.List<java.lang.String>, io.reactivex.Completable> proxyProvideSubmitFunction(
        app.focus2.FocusModule instance, app.focus2.FocusCallback callback) {
        return (kotlin.jvm.functions.Function1<java.util.List<java.lang.String>, io.reactivex.Completable>) yw.b_2.c(
            instance.provideSubmitFunction(callback));
    }
}
