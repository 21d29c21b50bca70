/*
 * Conductor controller for the focus selector screen. Injection in onComponentInjected fills its
 * stream and consumer fields. createView then inflates the layout, forwards item clicks as
 * ItemClicked events into the consumer, and binds each emitted item list to the selector view on
 * the main thread. The subscriptions it makes are held in disposables and cleared when the view is
 * destroyed.
 */
package app.focus2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.AppComponent;

import com.torrono.app.common.presentation.view.BaseController;
import com.torrono.app.belrodor.focus.presentation.FocusSelectorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusSelectorController extends com.torrono.app.common.presentation.view.BaseController {
    @javax.inject.Inject()
    public io.reactivex.Observable<app.focus2.FocusSelectionViewModel> stream;
    @javax.inject.Inject()
    public io.reactivex.functions.Consumer<app.focus2.FocusEvent> consumer;
    /**
     * Collects the subscriptions tied to the current view. clear in onDestroyView disposes them
     * but keeps the container usable for the next createView.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in createView and passed to BindModelsFunction as the receiver for item lists.
     */
    private com.torrono.app.belrodor.focus.presentation.FocusSelectorView screenView;
    
    @java.lang.Override()
    public void onComponentInjected(@org.jetbrains.annotations.NotNull()
    app.di.AppComponent2 component) {
        component.focusInjectorProvider().provide().inject(this);
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        super.onViewCreated(view);
        setStatusBarColorRes(2131100632);
    }
    
    @java.lang.Override()
    protected void onDestroyView(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        super.onDestroyView(view);
        // super runs first, then every view subscription stops, so no further list is pushed into
        // the destroyed view.
        disposables.clear();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.functions.Consumer<app.focus2.FocusEvent> getConsumer() {
        Consumer<FocusEvent> consumer = this.consumer;
        if (consumer != null) {
            return consumer;
        }
        // Throws when injection has not set the field; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("consumer");
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<app.focus2.FocusSelectionViewModel> getStream() {
        Observable<FocusSelectionViewModel> stream = this.stream;
        if (stream != null) {
            return stream;
        }
        // Same rule as getConsumer. createView calls this getter, so injection must happen before
        // the view is created.
        Intrinsics.throwUninitializedPropertyAccessException("stream");
        return null;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.view.View createView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.NotNull()
    android.view.ViewGroup container) {
        View view = inflater.inflate(2131558461, container, false);
        FocusSelectorView screenView = (FocusSelectorView) view.findViewById(2131362361);
        this.screenView = screenView;
        final class ItemClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            ItemClickListener() {
                super(1);
            }
            
            public final void onItemClick(int position) {
                try {
                    // Each click sends a new ItemClicked with the clicked position. The consumer
                    // is read at click time, not when the view is created.
                    getConsumer().accept(new FocusEvent.ItemClicked(position));
                } catch (Exception e) {
                    // Consumer.accept declares Exception, so Exceptions.propagate rethrows the
                    // error unchecked inside the Kotlin lambda. Runtime exceptions pass through
                    // unchanged; checked ones are wrapped in a RuntimeException.
                    throw Exceptions.propagate(e);
                }
            }
            
            @java.lang.Override()
            public Unit invoke(Integer position) {
                onItemClick(position.intValue());
                return Unit.INSTANCE;
            }
        }
        screenView.setOnItemClick(new ItemClickListener());
        Function1 extractItems = ExtractItemsFunction.INSTANCE;
        Observable<Object> items = getStream().map(o -> extractItems.invoke(o))
                .observeOn(AndroidSchedulers.mainThread());
        Function1 bindModels = new BindModelsFunction(this.screenView);
        // The subscription goes into disposables so that onDestroyView ends it.
        disposables.add(items.subscribe(o -> bindModels.invoke(o)));
        return view;
    }
}
