/*
 * Feeds a LifeWheelView from two streams. loadWheel sets each wheel from wheelStream on the view,
 * then switches to wheelAssessmentsStream and sets each assessment list on the view. Both steps
 * are observed on the scheduler from AndroidSchedulers.a(). The view must be assigned through
 * setViewExtension before values arrive. The subscription is kept in a CompositeDisposable that
 * clear empties. The presenter also logs a life statistics page view and, when an overlay is
 * dismissed, asks its controller to reload statistics.
 */
package wheel;

import app.analytics.events.ViewPageAction;
import app.events.EventListener;
import app.belrodor.wheel.LifeWheelContract;
import app.belrodor.wheel.LifeWheelView;
import app.ixtavio.wheel.Wheel;
import app.mvp.ControllerHolder;
import app.navigation.Screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import vy.DisposableKt;

import xx.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class WheelPresenter extends ControllerHolder implements LifeWheelView.OverlayCallback {
    public LifeWheelView viewExtension;
    private final Observable wheelStream;
    private final Observable wheelAssessmentsStream;
    private final EventListener eventLogger;
    /**
     * Holds the loadWheel subscriptions. RxJava's clear disposes them but leaves the container
     * usable, so loadWheel can subscribe again later.
     */
    private CompositeDisposable disposables;

    public WheelPresenter(Observable observable, Observable observable2, EventListener eventListener) {
        Intrinsics.g(observable, "wheelStream");
        Intrinsics.g(observable2, "wheelAssessmentsStream");
        Intrinsics.g(eventListener, "eventLogger");
        this.wheelStream = observable;
        this.wheelAssessmentsStream = observable2;
        this.eventLogger = eventListener;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Lets a Kotlin Function1 serve as an RxJava consumer; the same pattern is used at 637.
     */
    private static final void loadWheel$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Returns the function's result as the inner ObservableSource that switchMap subscribes to.
     */
    private static final ObservableSource loadWheel$lambda$1(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final void loadWheel$lambda$2(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    public void onOverlayDismissed() {
        // The controller may be null, in which case the dismissal does nothing.
        LifeWheelContract lifeWheelContract = (LifeWheelContract) getController();
        if (lifeWheelContract != null) {
            lifeWheelContract.loadStatistics();
        }
    }

    public final LifeWheelView getViewExtension() {
        LifeWheelView lifeWheelView = this.viewExtension;
        if (lifeWheelView != null) {
            return lifeWheelView;
        }
        // Reached only when setViewExtension was never called.
        Intrinsics.y("viewExtension");
        return null;
    }

    public final void setViewExtension(LifeWheelView lifeWheelView) {
        Intrinsics.g(lifeWheelView, "<set-?>");
        this.viewExtension = lifeWheelView;
    }

    public final void clear() {
        // Each loadWheel call adds another subscription, and clear is what stops all of them.
        this.disposables.clear();
    }

    public final void logLifeStatistics() {
        this.eventLogger.onEvent(new ViewPageAction(Screen.LIFE_STATISTICS));
    }

    public final void loadWheel() {
        Observable observable = this.wheelStream.observeOn(AndroidSchedulers.a());
        final Function1 onWheelLoaded = new Function1() {
            @Override
            public Object invoke(Object obj) {
                Wheel wheel = (Wheel) obj;
                LifeWheelView viewExtension = WheelPresenter.this.getViewExtension();
                Intrinsics.d(wheel);
                viewExtension.setWheel(wheel);
                return Unit.INSTANCE;
            }
        };
        // Sets the wheel on the view as a side effect and passes the wheel on unchanged to
        // switchMap.
        Observable wheelObservable = observable.doOnNext(obj -> loadWheel$lambda$0(onWheelLoaded, obj));
        final Function1 onWheelAssessmentsLoaded = new Function1() {
            @Override
            public Object invoke(Object obj) {
                Wheel wheel = (Wheel) obj;
                Intrinsics.g(wheel, "it");
                // The wheel value is not used; every wheel resubscribes to the same assessments
                // stream.
                return WheelPresenter.this.wheelAssessmentsStream;
            }
        };
        // switchMap drops the previous assessments subscription when a new wheel arrives, so only
        // lists following the latest wheel reach the view. The second observeOn makes setData run
        // on the same scheduler as setWheel.
        Observable assessmentsObservable = wheelObservable.switchMap(obj -> loadWheel$lambda$1(onWheelAssessmentsLoaded, obj)).observeOn(AndroidSchedulers.a());
        final Function1 onWheelAssessmentsLoadedSuccessfully = new Function1() {
            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                LifeWheelView viewExtension = WheelPresenter.this.getViewExtension();
                Intrinsics.d(list);
                viewExtension.setData(list);
                return Unit.INSTANCE;
            }
        };
        // Only onNext is handled and no error callback is passed. An error from either stream
        // therefore goes to RxJava's global error handler and ends the subscription.
        Disposable disposable = assessmentsObservable.subscribe(obj -> loadWheel$lambda$2(onWheelAssessmentsLoadedSuccessfully, obj));
        Intrinsics.f(disposable, "subscribe(...)");
        // Registering the subscription in disposables lets clear cancel it.
        DisposableKt.a(disposable, this.disposables);
    }
}
