/*
 * Reports paywall lifecycle events for one launch source. A view, a purchase tap and a close each
 * send an event tagged PaywallType.COMPACT and the source to the event logger. Errors go to
 * crashLogger as a fixed message followed by the exception. Only a view whose source is
 * PaywallSource.APP_LAUNCH also records the view through the PaywallRecorder, the one callback
 * that can hand back a result other than Unit.INSTANCE.
 */
package paywall2;

import app.events.EventListener;
import app.paywall.ClosePaywallEvent;
import app.paywall.PaywallSource;
import app.paywall.PaywallType;
import app.paywall.TapPaywallPurchaseButtonEvent;
import app.paywall.ViewPaywallEvent;

import callback.ResultCallback;

import com.torrono.app.route.launch.PaywallRecorder;

import kotlin.coroutines.Continuation;

import fz.IntrinsicsKt;

import nz.Intrinsics;

import paywall.PaywallListener;

import kotlin.Unit;

public final class PaywallLaunchTracker implements PaywallListener {
    private final PaywallSource launchSource;
    private final PaywallRecorder registerLaunchPaywallSeenTask;
    private final EventListener eventLogger;
    private final ResultCallback crashLogger;

    public PaywallLaunchTracker(PaywallSource launchSource, PaywallRecorder registerLaunchPaywallSeenTask, EventListener eventLogger, ResultCallback crashLogger) {
        Intrinsics.g(launchSource, "launchSource");
        Intrinsics.g(registerLaunchPaywallSeenTask, "registerLaunchPaywallSeenTask");
        Intrinsics.g(eventLogger, "eventLogger");
        Intrinsics.g(crashLogger, "crashLogger");
        this.launchSource = launchSource;
        this.registerLaunchPaywallSeenTask = registerLaunchPaywallSeenTask;
        this.eventLogger = eventLogger;
        this.crashLogger = crashLogger;
    }

    @Override
    public Object onPurchaseTapped(Continuation<? super Unit> continuation) {
        // Returns at once without using the continuation.
        this.eventLogger.onEvent(new TapPaywallPurchaseButtonEvent(PaywallType.COMPACT, this.launchSource));
        return Unit.INSTANCE;
    }

    @Override
    public void onPaywallError(Exception e) {
        Intrinsics.g(e, "e");
        // Two calls in this order: the fixed text through onSuccess, then the exception itself
        // through onError.
        this.crashLogger.onSuccess("Error when displaying paywall");
        this.crashLogger.onError(e);
    }

    @Override
    public Object onPaywallClosed(Continuation<? super Unit> continuation) {
        this.eventLogger.onEvent(new ClosePaywallEvent(PaywallType.COMPACT, this.launchSource));
        return Unit.INSTANCE;
    }

    @Override
    public Object onPaywallViewed(Continuation<? super Unit> continuation) {
        this.eventLogger.onEvent(new ViewPaywallEvent(PaywallType.COMPACT, this.launchSource));
        PaywallSource paywallSource = this.launchSource;
        // For any other source, only the view event is logged and nothing is recorded.
        if (paywallSource == PaywallSource.APP_LAUNCH) {
            Object objRecordPaywallView = this.registerLaunchPaywallSeenTask.recordPaywallView(continuation);
            // If recordPaywallView returns the same object as IntrinsicsKt.c(), that object is
            // passed back to the caller unchanged; any other result is replaced by Unit.INSTANCE.
            return objRecordPaywallView == IntrinsicsKt.c() ? objRecordPaywallView : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
