/*
 * Supplies a composable that returns a State whose float value cycles from 0 to 1 through a
 * remembered infinite transition.
 */
package app.home.components;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import composecalls.AnimationSpecKt;

public abstract class PulseAnimation {

    // Infinite 0..1 animation restarting every second
    public static final State pulseAnimation(Composer composer, int i) {
        // The startReplaceableGroup(395150419) call made on entry is closed by endReplaceableGroup()
        // just before return. Any early return added here must also call endReplaceableGroup().
        composer.startReplaceableGroup(395150419);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(395150419, i, -1, "com.torrono.app.home.tabs.me.composables.pulseAnimation (Animation.kt:7)");
        }

        // rememberInfiniteTransition keeps the same transition across recompositions, and
        // animateFloat registers the 0-to-1 animation on it. RepeatMode.Restart makes each cycle
        // jump back to 0 instead of reversing. Callers that read the returned State's value during
        // composition recompose as it changes.
        State stateA = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0f, 1.0f, AnimationSpecKt.d(AnimationSpecKt.i(1000, 0, null, 6, null), RepeatMode.Restart, 0L, 4, null), null, composer, InfiniteTransition.$stable | 432 | (InfiniteRepeatableSpec.$stable << 9), 8);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return stateA;
    }
}
