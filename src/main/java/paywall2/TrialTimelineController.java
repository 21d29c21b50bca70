/*
 * Hosts the trial timeline Compose screen in a controller. It logs a view event when its view is
 * created and a close event when the view is destroyed. The eventLogger field is filled through
 * the component's inject call in onComponentInjected, and both lifecycle callbacks read it through
 * getEventLogger. The screen's close action pops this controller from its router.
 */
package paywall2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.AppComponent2;
import app.events.EventListener;

import com.torrono.app.common.presentation.view.BaseController;
import com.torrono.app.common.presentation.view.BaseControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nz.Intrinsics;

import paywall.TrialTimelineScreenKt;

public final class TrialTimelineController extends BaseController {
    public EventListener eventLogger;

    @Override
    public void onComponentInjected(AppComponent2 appComponent) {
        Intrinsics.g(appComponent, "component");
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view);
        // Logged after the base class has finished its own view setup.
        getEventLogger().onEvent(new TrialTimelineViewEvent());
    }

    @Override
    public void onDestroyView2(View view) {
        Intrinsics.g(view, "view");
        super.onDestroyView2(view);
        // Logged after the base class teardown, so each destroyed view produces one close event.
        getEventLogger().onEvent(new TrialTimelineCloseEvent());
    }

    public final EventListener getEventLogger() {
        EventListener eventListener = this.eventLogger;
        if (eventListener != null) {
            return eventListener;
        }
        // Reached only when eventLogger was never injected.
        Intrinsics.y("logger");
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.g(inflater, "inflater");
        Intrinsics.g(container, "container");
        // This lambda key matches the key passed to ComposerKt.traceEventStart below.
        return BaseControllerKt.createComposeView(this, container, ComposableLambdaKt.composableLambdaInstance(-2138562249, true, new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer, int i) {
                // When (i & 11) == 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and the
                // screen is not rendered.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key matches the one given to composableLambdaInstance, tying this
                        // trace section to the lambda.
                        ComposerKt.traceEventStart(-2138562249, i, -1, "com.torrono.app.payment.paywall.TrialTimelineController.createView.<anonymous> (TrialTimelineScreen.kt:62)");
                    }
                    // The close callback removes this controller from its router.
                    TrialTimelineScreenKt.TrialTimelineScreen(new Function0() {
                        @Override
                        public Object invoke() {
                            TrialTimelineController.this.getRouter().popController(TrialTimelineController.this);
                            return Unit.INSTANCE;
                        }
                    }, composer, 0, 0);
                    // Ends the trace section only when tracing is active. Both paths then return,
                    // so skipToGroupEnd runs only in the skipping case.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
    }
}
