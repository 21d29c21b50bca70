/*
 * Shows a four-step intro screen driven by a single page number from the caller. A stack of square
 * header images gains one visible layer per page through a shared transition. The text below
 * changes only once every two pages: pages 0 and 1 show the first title and body, and pages 2 and
 * 3 show the second. Odd pages dim the title and pass expanded = true to ConversationView2, and
 * each newly shown page is reported through onViewScreen.
 */
package onboarding.flow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.rive.Background
import app.rive.ConversationView2

/**
 * Expects page in 0..3. Page 4 or more gives textPage 2, and the text content then throws
 * IllegalStateException.
 */
@Composable
fun OnboardingIntroScreen(
    page: Int,
    onViewScreen: (Int) -> Unit,
) {
    // Integer division pairs pages into text steps; for example, page 3 / 2 = 1 and page 1 / 2 =
    // 0.
    val textPage = page / 2
    // One transition drives all three header alphas, so they animate together with the same 500 ms
    // tween. Jumping straight from page 0 to page 3 fades all three layers in at once.
    val transition = updateTransition(targetState = page, label = "Header fades")
    // Visible on every page except 0.
    val page1Alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) },
        label = "Page 1 alpha",
    ) { state -> if (state == 0) 0f else 1f }
    val page2Alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) },
        label = "Page 2 alpha",
    ) { state ->
        when (state) {
            // Hidden on pages 0 and 1, and visible from page 2 on.
            0, 1 -> 0f
            else -> 1f
        }
    }
    val page3Alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) },
        label = "Page 3 alpha",
    ) { state ->
        when (state) {
            // Visible only from page 3 on.
            0, 1, 2 -> 0f
            else -> 1f
        }
    }
    // Keyed on page, so the callback runs on first composition and after each page change, not on
    // every recomposition.
    LaunchedEffect(page) { // Report each page that is shown
        onViewScreen(page)
    }
    Background {
        Column {
            // Header images stacked on top of each other, faded in page by page
            Box {
                // Base layer with no alpha animation, so it is always fully visible beneath the
                // fading layers.
                Image(
                    painter = painterResource(2131231317),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                )
                // Later children of the Box are drawn on top, so each page's image covers the
                // earlier ones as its alpha reaches 1. The graphicsLayer alpha changes only
                // drawing, so all four images keep the same full-width square size.
                Image(
                    painter = painterResource(2131231318),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .graphicsLayer { alpha = page1Alpha },
                )
                Image(
                    painter = painterResource(2131231319),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .graphicsLayer { alpha = page2Alpha },
                )
                Image(
                    painter = painterResource(2131231320),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .graphicsLayer { alpha = page3Alpha },
                )
            }
            Spacer(Modifier.height(32.dp))
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
            ) {
                // Keyed on textPage rather than page, so the text animates only when crossing from
                // page 1 to 2 or back. Moving forward, new text slides in from the right while old
                // text slides out to the left, and moving backward reverses both. SizeTransform
                // with clip = false lets sliding content draw outside the bounds during a size
                // change.
                AnimatedContent(
                    targetState = textPage,
                    modifier = Modifier.fillMaxWidth(),
                    transitionSpec = {
                        (if (targetState > initialState) {
                            (slideInHorizontally { it } + fadeIn())
                                .togetherWith(slideOutHorizontally { -it } + fadeOut())
                        } else {
                            (slideInHorizontally { -it } + fadeIn())
                                .togetherWith(slideOutHorizontally { it } + fadeOut())
                        }) using SizeTransform(clip = false)
                    },
                ) { targetTextPage ->
                    val dimTitle = page % 2 == 1
                    // Only text steps 0 and 1 exist; any other value throws IllegalStateException,
                    // and body follows the same rule.
                    val title = when (targetTextPage) {
                        0 -> stringResource(2131952851)
                        1 -> stringResource(2131952853)
                        else -> throw IllegalStateException()
                    }
                    val body = when (targetTextPage) {
                        0 -> stringResource(2131952852)
                        1 -> stringResource(2131952854)
                        else -> throw IllegalStateException()
                    }
                    // The expanded flag and the title dimming both follow page parity, so pages 1
                    // and 3 are expanded with a dimmed title while pages 0 and 2 are not.
                    ConversationView2(
                        expanded = page % 2 == 1,
                        text1 = {
                            Crossfade(targetState = dimTitle) { dimmed ->
                                val color = if (dimmed) {
                                    // The current content color at 20% alpha, used on odd pages;
                                    // the Crossfade animates between this and the full color.
                                    LocalContentColor.current.copy(alpha = 0.2f)
                                } else {
                                    LocalContentColor.current
                                }
                                Text(
                                    text = title,
                                    color = color,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.headlineSmall,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        },
                        text2 = {
                            Text(
                                text = body,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headlineSmall,
                                fontWeight = FontWeight.Bold,
                            )
                        },
                    )
                }
            }
            // The weight modifier comes from the Column scope; this spacer takes the leftover
            // height, keeping the header and text at the top.
            Spacer(Modifier.weight(1f))
        }
    }
}
