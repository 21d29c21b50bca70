/*
 * Turns Kotlin flows into Compose State values that are collected only while the current lifecycle
 * is at least STARTED. collectStateFlowAsState seeds the state with the StateFlow's current value
 * and delegates to collectFlowAsState. collectFlowAsState wraps the flow with
 * rememberFlowWithLifecycle and hands the result to SnapshotStateKt.collectAsState with the given
 * initial value and context.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LifecycleAwareStateKt {
    /**
     * Collects flow into a state that starts at initial. Defaults bit 2 replaces context with
     * EmptyCoroutineContext.INSTANCE.
     */
    public static final State collectFlowAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1433399291);
        CoroutineContext actualContext = (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1433399291, changed, -1, "com.example.design.composables.collectAsStateLifecycleAware (Helpers.kt:22)");
        }
        // The wrapped flow is rebuilt inside rememberFlowWithLifecycle only when the flow or owner
        // changes, so collectAsState keeps receiving the same Flow instance across recompositions.
        State state = SnapshotStateKt.collectAsState(rememberFlowWithLifecycle(flow, null, composer, 8, 2), initial, actualContext, composer, (changed >> 3 & 8) << 3 | 0x208 | changed & 0x70, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    public static final State collectStateFlowAsState(StateFlow stateFlow, CoroutineContext context, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-6387104);
        // Bit 1 of defaults selects EmptyCoroutineContext. The resolved context is then passed on
        // with defaults 0, so collectFlowAsState never substitutes a default of its own.
        CoroutineContext actualContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-6387104, changed, -1, "com.example.design.composables.collectAsStateLifecycleAware (Helpers.kt:36)");
        }
        // stateFlow.getValue() is read on every composition but serves only as the initial value;
        // once collection starts, the State follows what the flow emits.
        State state = collectFlowAsState(stateFlow, stateFlow.getValue(), actualContext, composer, 520, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    private static final Flow rememberFlowWithLifecycle(Flow flow, LifecycleOwner lifecycleOwner, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1891075250);
        // The only caller passes a null owner with defaults 2, so the owner always comes from
        // LocalLifecycleOwner.
        if ((defaults & 2) != 0) {
            lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1891075250, changed, -1, "com.example.design.composables.rememberFlow (Helpers.kt:42)");
        }
        composer.startReplaceableGroup(511388516);
        // The bitwise | makes both changed calls run on every pass, so each keeps its recorded
        // value current. A new flow or a new owner rebuilds the wrapped flow.
        boolean invalid = composer.changed(flow) | composer.changed(lifecycleOwner);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // flowWithLifecycle collects the upstream flow only while the lifecycle is at least
            // STARTED and cancels that collection when the lifecycle drops below it.
            remembered = FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        Flow lifecycleFlow = (Flow) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lifecycleFlow;
    }
}
