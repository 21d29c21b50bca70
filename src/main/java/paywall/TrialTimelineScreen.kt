/*
 * Builds an animated paywall screen that reveals a speech bubble, up to three timeline rows and a
 * call-to-action button one after another on a timer. TrialTimelineScreen owns all the state. A
 * one-shot effect advances three state values in one-second steps, and each change retargets
 * animated floats that drive alpha, scale and offset on SpeechBubble, TimelineRow and the button.
 * Each TimelineRow paints a pill behind its icon that stretches upward by its offset, so the rows
 * form one connected track with lower rows drawn beneath. A RemoteConfigStore extension reports
 * whether the screen's config key exists.
 */
package paywall

import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.rive.RaisedButtonKt
import app.rive.RiveAnimation
import app.rive.ScreenKt
import app.remoteconfig.RemoteConfigStore
import kotlinx.coroutines.delay
import paywall2.TrialTimelineShape

/**
 * Draws the text inside a TrialTimelineShape filled with the theme's surface color. Modifier order
 * matters here. The shadow comes before the clip so it falls outside the shape, and the background
 * comes after the clip so it is cut to the shape. The 20dp top padding comes last, so it sits
 * inside the filled area above the text.
 */
@Composable
fun SpeechBubble(
    text: String,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = MaterialTheme.colors.surface
    val shape = TrialTimelineShape()
    Box(
        modifier =
            modifier
                .shadow(
                    elevation = 12.dp,
                    shape = shape,
                    ambientColor = colorResource(2131100606),
                    spotColor = colorResource(2131100606),
                )
                .clip(shape)
                .background(backgroundColor)
                .padding(top = 20.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            fontSize = 16.sp,
        )
    }
}

/**
 * One step of the timeline: a 64dp icon column with a colored pill behind it, followed by the
 * title and body. The alpha parameter fades the pill, the icon and the text together. The offset
 * is in pixels: it both lengthens the pill upward and sets the draw order.
 */
@Composable
fun TimelineRow(
    title: String,
    body: String,
    icon: Painter,
    color: Color,
    offset: Float,
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        // Rows further down are drawn behind the ones above them.
        modifier = modifier.height(IntrinsicSize.Min).zIndex(-offset),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(64.dp)
                    .drawBehind {
                        // drawBehind works in raw pixels. The pill's top is at -(40 + offset) and
                        // its height is size.height + 80 + offset, so its bottom always ends 40px
                        // below the box. For example, offset 200 on a 100px row gives a top of
                        // -240 and a height of 380. The extra length runs up under the previous
                        // row. The color's alpha is multiplied by the row alpha, so a 0.3-alpha
                        // pill at row alpha 0.5 draws at 0.15.
                        drawRoundRect(
                            color = color.copy(alpha = color.alpha * alpha),
                            topLeft = Offset(0f, -80f / 2 - offset),
                            size = size.copy(height = size.height + 80f + offset),
                            cornerRadius = CornerRadius(512f, 512f),
                        )
                    },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.alpha(alpha),
            )
        }
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.alpha(alpha)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(body, fontSize = 16.sp)
        }
    }
}

@Composable
fun TrialTimelineScreen(onClick: () -> Unit = {}) {
    val (bubbleVisible, setBubbleVisible) = remember { mutableStateOf(false) }
    // -1 means no rows are shown yet. The values 0, 1 and 2 add one row each, and each row enters
    // composition just as its alpha target flips to 1, so it fades in from 0.
    val (scrollProgress, setScrollProgress) = remember { mutableStateOf(-1) }
    val (contentVisible, setContentVisible) = remember { mutableStateOf(false) }

    val bubbleAlpha by animateFloatAsState(
        targetValue = if (bubbleVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
    )
    // Keyed on bubbleVisible like bubbleAlpha but twice as long, so the bubble's fade finishes in
    // 200ms while its scale and slide take 400ms.
    val contentAlpha by animateFloatAsState(
        targetValue = if (bubbleVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
    )

    val progressAlpha by animateFloatAsState(
        targetValue = if (scrollProgress >= 0) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
    )
    val scrolledAlpha by animateFloatAsState(
        targetValue = if (scrollProgress >= 1) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
    )

    // Becomes 1 only at scrollProgress 2 and drives the third row's alpha.
    val disabledIconAlpha by animateFloatAsState(
        targetValue = if (scrollProgress >= 2) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
    )
    // EaseOutBack overshoots past 1 before settling, so the button briefly scales above full size.
    // It is driven only by contentVisible.
    val buttonAlpha by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = EaseOutBack),
    )

    // Reveals the bubble, each timeline row and then the button one second apart.
    LaunchedEffect(true) {
        // Starting from the effect's launch, the bubble appears at 1s, the rows at 2s, 3s and 4s,
        // and the button at 5s. The constant key keeps recomposition from restarting this
        // sequence.
        delay(1000)
        setBubbleVisible(true)
        delay(1000)
        setScrollProgress(0)
        delay(1000)
        setScrollProgress(1)
        delay(1000)
        setScrollProgress(2)
        delay(1000)
        setContentVisible(true)
    }

    // app.rive's Screen and RaisedButton are Java composables: called with the current composer.
    ScreenKt.Screen(0L, @Composable {
        Box {
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
            ) {
                // The image, the animation and the content column all stack at the same origin.
                // The 200dp spacer pushes the bubble below the top of the header.
                Box {
                    Image(
                        painter = painterResource(2131231028),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    RiveAnimation(Modifier.size(240.dp), 2131886575, "state-machine")
                    Column(modifier = Modifier.fillMaxHeight()) {
                        Spacer(Modifier.padding(top = 200.dp))
                        // At contentAlpha 0 the bubble has scale 0 and an offset of (-32, -32)dp.
                        // At 0.5 these are scale 0.5 and -16dp, and at 1 there is no offset, so
                        // the bubble grows while sliding in from up-left.
                        SpeechBubble(
                            text = stringResource(2131953108),
                            modifier =
                                Modifier
                                    .padding(horizontal = 24.dp)
                                    .alpha(bubbleAlpha)
                                    .scale(contentAlpha)
                                    .offset(
                                        x = ((1f - contentAlpha) * -32).dp,
                                        y = ((1f - contentAlpha) * -32).dp,
                                    ),
                        )
                        Box {
                            // The 128dp bottom padding leaves scroll room below the last row for
                            // the overlaid button.
                            Column(
                                modifier =
                                    Modifier
                                        .padding(horizontal = 24.dp)
                                        .padding(top = 32.dp, bottom = 128.dp),
                                verticalArrangement = Arrangement.spacedBy(24.dp),
                            ) {
                                if (scrollProgress >= 0) {
                                    TimelineRow(
                                        title = stringResource(2131953111),
                                        body = stringResource(2131953110),
                                        icon = painterResource(2131231187),
                                        color = colorResource(2131100586),
                                        offset = 0f,
                                        alpha = progressAlpha,
                                    )
                                }
                                // Compositing the 0.6-alpha color over white gives an opaque
                                // lighter tint. The pill extending under the first row therefore
                                // does not blend with anything drawn beneath it, whereas the third
                                // row keeps a translucent 0.3 alpha.
                                if (scrollProgress >= 1) {
                                    TimelineRow(
                                        title = stringResource(2131953113),
                                        body = stringResource(2131953112),
                                        icon = painterResource(2131231188),
                                        color =
                                            colorResource(2131100586)
                                                .copy(alpha = 0.6f)
                                                .compositeOver(Color.White),
                                        offset = 200f,
                                        alpha = scrolledAlpha,
                                    )
                                }
                                if (scrollProgress >= 2) {
                                    TimelineRow(
                                        title = stringResource(2131953115),
                                        body = stringResource(2131953114),
                                        icon = painterResource(2131231189),
                                        color = colorResource(2131100586).copy(alpha = 0.3f),
                                        offset = 310f,
                                        alpha = disabledIconAlpha,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The weighted spacer takes the remaining height, placing the button at the bottom
            // over the scrolling content.
            Column {
                Spacer(Modifier.weight(1f))
                // The button is composed from the start but stays at scale 0, making it invisible
                // until contentVisible turns true. onClick is wired only here.
                RaisedButtonKt.RaisedButton(
                    stringResource(2131953109),
                    Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                        .scale(buttonAlpha),
                    false,
                    onClick,
                    currentComposer,
                    0,
                    4,
                )
            }
        }
    } as Function2<Composer, Int, Unit>, currentComposer, 48, 1)
}

/**
 * True whenever the key is present, whatever value it holds.
 */
val RemoteConfigStore.isTrialTimelineEnabled: Boolean
    get() = hasKey("trial_timeline")
