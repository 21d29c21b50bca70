/*
 * Builds the focus event stream. Each Wheel from the wheel stream is wrapped as WheelUpdated and
 * merged with the view's events, in order of arrival.
 */
package app.focus2;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public final class FocusEventMerger {
    @org.jetbrains.annotations.NotNull()
    private final io.reactivex.Observable<app.ixtavio.wheel.Wheel> wheelStream;
    
    public FocusEventMerger(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<app.ixtavio.wheel.Wheel> wheelStream) {
        super();
        this.wheelStream = wheelStream;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<app.focus2.FocusEvent> merge(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<app.focus2.FocusEvent> viewEvents) {
        Function1 toEvent = SelectWheelFunction.INSTANCE;
        // startWith makes Init the first event every subscriber sees, ahead of any wheel or view
        // event. Each subscription subscribes to both sources again.
        return Observable.merge(wheelStream.map(o -> (FocusEvent.WheelUpdated) toEvent.invoke(o)), viewEvents)
                .startWith(FocusEvent.Init.INSTANCE);
    }
}
