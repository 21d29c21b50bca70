/*
 * Asks a FocusModule for the view model stream built from the given feature, passes it through
 * yw.b_2.c and casts it.
 */
package app.focus2;

public abstract class StreamProvider implements javax.inject.Provider {
    
    public static io.reactivex.Observable<app.focus2.FocusSelectionViewModel> proxyProvideStream(
        app.focus2.FocusModule instance, app.focus2.FocusSelectionFeature storeBuilder) {
        return (io.reactivex.Observable<app.focus2.FocusSelectionViewModel>) yw.b_2.c(instance.provideStream(storeBuilder));
    }
}
