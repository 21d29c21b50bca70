/*
 * Asks a FocusModule for the focus event stream built by the given merger, passes it through
 * yw.b_2.c and casts it.
 */
package app.focus2;

public abstract class EventStreamProvider implements javax.inject.Provider {
    
    public static io.reactivex.Observable<app.focus2.FocusEvent> proxyProvideEventStream(
        app.focus2.FocusModule instance, app.focus2.FocusEventMerger builder) {
        return (io.reactivex.Observable<app.focus2.FocusEvent>) yw.b_2.c(instance.provideEventStream(builder));
    }
}
