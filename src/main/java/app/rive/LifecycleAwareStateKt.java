package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleAwareStateKt {
    /**
     * Collects flow into a state that starts at initial. Defaults bit 2 replaces context with
     * ez.h_2.a.
     */
    public static final k3_2 collectFlowAsState(k20.e_2 flow, Object initial, ez.g_2 context, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1433399291);
        ez.g_2 actualContext = (defaults & 2) != 0 ? ez.h_2.a : context;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1433399291, changed, -1, "com.example.design.composables.collectAsStateLifecycleAware (Helpers.kt:22)");
        }
        // Passes defaults 2 and a null owner, so the lifecycle owner always comes from
        // LocalLifecycleOwner.
        k3_2 state = c3_2.a(rememberFlowWithLifecycle(flow, null, composer, 8, 2), initial, actualContext, composer, (changed >> 3 & 8) << 3 | 0x208 | changed & 0x70, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    public static final k3_2 collectStateFlowAsState(j0_2 stateFlow, ez.g_2 context, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-6387104);
        ez.g_2 actualContext = (defaults & 1) != 0 ? ez.h_2.a : context;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-6387104, changed, -1, "com.example.design.composables.collectAsStateLifecycleAware (Helpers.kt:36)");
        }
        // The initial value is the StateFlow's value at this call, so the state holds it before
        // collection delivers anything.
        k3_2 state = collectFlowAsState(stateFlow, stateFlow.getValue(), actualContext, composer, 520, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    private static final k20.e_2 rememberFlowWithLifecycle(k20.e_2 flow, LifecycleOwner lifecycleOwner, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1891075250);
        if ((defaults & 2) != 0) {
            lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1891075250, changed, -1, "com.example.design.composables.rememberFlow (Helpers.kt:42)");
        }
        composer.startReplaceableGroup(511388516);
        // The wrapped flow is rebuilt only when flow or owner changes. Reusing it keeps collection
        // from restarting on every run. flowWithLifecycle emits only while the lifecycle is at
        // least STARTED.
        boolean invalid = composer.changed(flow) | composer.changed(lifecycleOwner);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        k20.e_2 lifecycleFlow = (k20.e_2) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lifecycleFlow;
    }
}
