/*
 * Dagger module that wires the focus screen. A single PublishRelay per module is both the consumer
 * that views push events into and the source merged into the event stream, so an event reaches
 * only the subscribers present when it is sent. The module also supplies the view model stream,
 * the submit and cancel actions, and the result callback.
 */
package app.focus2;

import app.flow.FlowCallback;

import com.bluelinelabs.conductor.Controller;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

@dagger.Module()
public final class FocusModule {
    private final com.jakewharton.rxrelay2.PublishRelay storeSubject;
    
    public FocusModule() {
        super();
        storeSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<app.focus2.FocusSelectionViewModel> provideStream(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectionFeature storeBuilder) {
        // Only DisplayUpdated events pass; they are then cast and give up their view model.
        // Example: Init, WheelUpdated and DisplayUpdated(vm) from observeState yield just vm.
        Observable events = storeBuilder.observeState();
        Function1 isLoaded = IsLoadedPredicate.INSTANCE;
        Observable loaded = events.filter(o -> (Boolean) isLoaded.invoke(o));
        Function1 castToLoaded = CastToLoaded.INSTANCE;
        Observable displayUpdates = loaded.map(o -> castToLoaded.invoke(o));
        Function1 extractState = ExtractFocusState.INSTANCE;
        return displayUpdates.map(o -> extractState.invoke(o));
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.functions.Consumer<app.focus2.FocusEvent> provideConsumer() {
        // Returns the same relay that provideEventStream merges. This shared relay is what carries
        // clicks sent through the consumer into the event stream.
        return storeSubject;
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1<java.util.List<java.lang.String>, io.reactivex.Completable> provideSubmitFunction(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusCallback callback) {
        return new CategoriesSubmitFunction(callback);
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function0<kotlin.Unit> provideCancelAction(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusCallback callback) {
        return new CancelAction(callback);
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<app.focus2.FocusEvent> provideEventStream(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusEventMerger builder) {
        return builder.merge(storeSubject);
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final app.focus2.FocusCallback provideCallback(@org.jetbrains.annotations.NotNull()
    com.bluelinelabs.conductor.Controller controller, @org.jetbrains.annotations.NotNull()
    app.flow.FlowCallback flowCallback) {
        // If the target controller implements FocusCallback, it takes the result itself.
        // Otherwise, including when there is no target (instanceof is false for null),
        // ControllerFlowCallback pops this controller and advances the flow.
        Controller target = controller.getTargetController();
        FocusCallback callback;
        if (target instanceof FocusCallback) {
            callback = (FocusCallback) target;
        } else {
            callback = null;
        }
        return callback == null ? new ControllerFlowCallback(controller, flowCallback) : callback;
    }
}
