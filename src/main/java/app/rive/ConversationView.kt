/*
 * Two composables show text1, then a vertical line that grows in a fixed 64dp slot, then text2,
 * which fades in. Each feeds one boolean into an updateTransition that drives the line's height,
 * the line's alpha and text2's alpha together. ConversationView flips its own flag once, after a
 * one-second delay. ConversationView2 follows the caller's expanded flag and uses different
 * timings for expanding and collapsing.
 */
package app.rive

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torrono.design.R
import kotlinx.coroutines.delay

@Composable
fun ConversationView(
    modifier: Modifier = Modifier,
    text1: @Composable () -> Unit,
    text2: @Composable () -> Unit,
) {
    // rememberSaveable keeps the flag across recreation, so a restored view stays expanded rather
    // than replaying the animation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val transition = updateTransition(expanded, label = "Conversation view expand")
    val lineHeight by transition.animateDp(
        transitionSpec = { tween(1000) },
        label = "lineHeight"
    ) {
        if (it) 64.dp else 0.dp
    }

    val lineAlpha by transition.animateFloat(
        label = "lineAlpha"
    ) {
        if (it) 1f else 0f
    }

    // tween with only a delay uses the default 300ms duration, so text2 fades in between 400ms and
    // 700ms, while the line is still growing.
    val text2Alpha by transition.animateFloat(
        transitionSpec = { tween(delayMillis = 400) },
        label = "text2Alpha"
    ) {
        if (it) 1f else 0f
    }

    val lineColor = colorResource(id = R.color.textPrimaryOnBackground)

    // Expand once, one second after first composition.
    LaunchedEffect(null) {
        delay(1000)
        expanded = true
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        text1()
        // The fixed 64dp box reserves the line's full space up front, so text2 does not move while
        // lineHeight animates from 0 to 64dp.
        Box(modifier = Modifier.height(64.dp)) {
            // Padding is applied after the animated height, so the drawable area is lineHeight
            // minus 16dp. At the full 64dp the line spans 48dp, and below 16dp nothing is drawn.
            Canvas(
                modifier = Modifier
                    .height(lineHeight)
                    .alpha(lineAlpha)
                    .padding(vertical = 8.dp),
            ) {
                val centerX = size.center.x
                // strokeWidth is in pixels, not dp. The round caps extend each end by half the
                // stroke width.
                drawLine(
                    color = lineColor,
                    start = Offset(centerX, 0f),
                    end = Offset(centerX, size.height),
                    strokeWidth = 12.0f,
                    cap = StrokeCap.Round
                )
            }
        }
        Box(modifier = Modifier.alpha(text2Alpha)) {
            text2()
        }
    }
}

@Composable
fun ConversationView2(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text1: @Composable () -> Unit,
    text2: @Composable () -> Unit,
) {
    // Seeded from the argument. After a restore the saved value is used first, and the effect
    // below then applies the current argument.
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }
    val transition = updateTransition(isExpanded, label = "Conversation view expand")
    val lineHeight by transition.animateDp(
        transitionSpec = {
            if (false isTransitioningTo true) {
                val duration = 800
                tween(durationMillis = duration)
            } else {
                tween(durationMillis = 600)
            }
        },
        label = "lineHeight"
    ) {
        if (it) 64.dp else 0.dp
    }

    val lineAlpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 600)
            } else {
                tween(durationMillis = 400)
            }
        },
        label = "lineAlpha"
    ) {
        if (it) 1f else 0f
    }

    val text2Alpha by transition.animateFloat(
        transitionSpec = { if (false isTransitioningTo true) tween(500, 250) else tween(300, 0) },
        label = "text2Alpha"
    ) {
        if (it) 1f else 0f
    }

    val lineColor = colorResource(id = R.color.textPrimaryOnBackground)

    // The effect is keyed on the argument, so each change from the caller restarts it and
    // retargets the transition. Moving from mid-animation continues from the current values.
    LaunchedEffect(expanded) {
        isExpanded = expanded
    }


    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        text1()
        Box(modifier = Modifier.height(64.dp)) {
            Canvas(
                modifier = Modifier
                    .height(lineHeight)
                    .alpha(lineAlpha)
                    .padding(vertical = 8.dp),
            ) {
                val centerX = size.center.x
                drawLine(
                    color = lineColor,
                    start = Offset(centerX, 0f),
                    end = Offset(centerX, size.height),
                    strokeWidth = 12.0f,
                    cap = StrokeCap.Round
                )
            }
        }
        Box(modifier = Modifier.alpha(text2Alpha)) {
            text2()
        }
    }
}
