/*
 * Shows a signup loading screen that cannot be left with back: a progress bar fills over six
 * seconds while a stack of testimonial cards moves on one card every two seconds. A single counter
 * in SignupLoadingScreen drives every card. For each card, the private get functions turn the
 * counter and the card's list index into a target offset, scale and alpha, and the animate*AsState
 * calls tween toward those targets over 600 ms. TestimonialCard draws one entry of the
 * testimonials list, whose order sets both the showing order and the stacking order.
 */
package app.auth.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.R
import app.rive.ScreenKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay

@Composable
fun SignupLoadingScreen() {
    // Index of the card now in front. It starts at 0 and only grows, and every card's targets are
    // recomputed from it on each recomposition.
    val progressCount = remember { mutableStateOf(0) }
    // Starts false so the first composition gives the bar a target of 0; flipping it afterwards is
    // what makes the bar animate instead of appearing full.
    val loaded = remember { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (loaded.value) 1f else 0f,
        animationSpec = tween(durationMillis = 6000)
    )

    // The constant key runs this loop once while the screen is in composition, and the loop is
    // cancelled when the screen leaves it. Trace: 0 until 2 s, 1 at 2 s, 2 at 4 s, 5 at 10 s. From
    // 5 on, every card's alpha target is 0 and the stack is empty, though the counter keeps
    // climbing.
    LaunchedEffect(true) {
        delay(2000)
        while (true) {
            progressCount.value = progressCount.value + 1
            delay(2000)
        }
    }
    // This runs after the first frame has composed with loaded false. Had loaded started true,
    // animateFloatAsState would begin at 1 and the bar would not animate.
    LaunchedEffect(true) {
        loaded.value = true
    }

    // The empty handler consumes system back presses, so back does nothing while this screen is
    // shown.
    BackHandler {
        // do nothing
    }
    // app.rive's Screen is a Java composable: called with the current composer.
    ScreenKt.Screen(0L, @Composable {
        // The two columns overlap inside the Box. The image column is drawn first, so the text and
        // cards sit above it.
        Box {
            Column {
                // The weighted spacer pushes the image to the bottom, and the 128 dp offset then
                // draws it further down, past the column's bottom edge.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.boba_tea),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = 128.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column {
                // Together with the weighted spacer at the end, this centres the text, cards and
                // bar vertically.
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.loading_texts1),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
                Text(
                    text = stringResource(R.string.loading_texts2),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                // All cards are placed at the same spot in this one Box, so they overlap and only
                // their offset, scale, alpha and zIndex tell them apart.
                Box(
                    modifier = Modifier.padding(40.dp)
                ) {
                    // Worked case at progressCount 1: card 0 has passed (20 dp down, scale 1.2,
                    // alpha 0), card 1 is in front (0 dp, 1.0, alpha 1), card 2 waits behind (-30
                    // dp, 0.85, alpha 0.6), and cards 3 and 4 are hidden (alpha 0).
                    testimonials.forEachIndexed { index, testimonial ->
                        val step =
                            animateDpAsState(
                                targetValue = getCardOffset(progressCount.value, index),
                                animationSpec = tween(600)
                            )
                        val scale =
                            animateSizeAsState(
                                targetValue = getCardScale(progressCount.value, index),
                                animationSpec = tween(600)
                            )
                        val alpha =
                            animateFloatAsState(
                                targetValue = getDotAlpha(progressCount.value, index),
                                animationSpec = tween(600)
                            )

                        // The animate calls are made inside the loop, so each card keeps its own
                        // animation state by call position. A list of fixed size keeps those
                        // positions stable between recompositions.
                        TestimonialCard(
                            name = testimonial.name,
                            image = painterResource(testimonial.image),
                            message = testimonial.message,
                            modifier = Modifier
                                .scale(scale.value.width, scale.value.height)
                                .offset(y = step.value)
                                .alpha(alpha.value)
                                // earlier cards are stacked above later ones
                                .zIndex((testimonials.size - index).toFloat())
                        )
                    }
                }
                // The bar takes the animated fraction directly and does not depend on
                // progressCount, so it is full at 6 s while the cards go on until 10 s.
                LinearProgressIndicator(
                    progress.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(40.dp),
                )
                Spacer(Modifier.weight(1f))
            }
        }
    } as Function2<Composer, Int, Unit>, currentComposer, 48, 1)
}

/**
 * Lays out one card: the avatar, the name and a row of stars on top, and the quoted message below.
 * The caller's modifier goes on the Surface, so the animated offset, scale, alpha and zIndex act
 * on the whole card.
 */
@Composable
fun TestimonialCard(
    name: String,
    image: Painter,
    message: String,
    modifier: Modifier = Modifier
) {
    val onSurface = colorResource(id = R.color.onSurface)

    // onSurface becomes the content colour here, and the name and message text inherit it because
    // they set no colour of their own.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = colorResource(id = R.color.colorSignUpButton),
        contentColor = onSurface
    ) {
        Column(modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The border is drawn on the full 64 dp box, and the 2 dp padding before clip
                // keeps the round image inside that ring.
                Image(
                    painter = image,
                    contentDescription = "",
                    modifier = Modifier
                        .size(64.dp)
                        .border(2.dp, Color.Black.copy(alpha = 0.2f), CircleShape)
                        .padding(2.dp)
                        .clip(CircleShape)
                )
                Column(modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                ) {
                    Text(
                        name,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Always five stars, because the card takes no rating value.
                        repeat(5) {
                            Icon(
                                Icons.Filled.Star,
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                tint = colorResource(id = R.color.gold)
                            )
                        }
                    }
                }
            }
            // The message is wrapped in literal double quotes here, so list entries hold it
            // without them.
            Text(
                "\"$message\"",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.button
            )
        }
    }
}

/**
 * Alpha target: 1 for the front card (index equals the counter), 0.6 for the next card (index is
 * counter + 1), and 0 for every other card, both passed and further back. At counter 2, index 2
 * gives 1, index 3 gives 0.6, and indices 0, 1 and 4 give 0.
 */
private fun getDotAlpha(progressCount: Int, index: Int): Float =
    when {
        progressCount < index - 1 -> 0f
        progressCount == index - 1 -> 0.6f
        progressCount > index -> 0f
        else -> 1f
    }

/**
 * Vertical offset target: cards still to come sit 30 dp up, passed cards slide 20 dp down, and the
 * front card rests at 0.
 */
private fun getCardOffset(progressCount: Int, index: Int): Dp =
    when {
        progressCount < index -> (-30).dp
        progressCount > index -> 20.dp
        else -> 0.dp
    }

/**
 * The scale target is a Size so that one animateSizeAsState moves both axes together. Width and
 * height are always equal here: 0.85 for waiting cards, 1.2 for passed cards, 1 for the front
 * card.
 */
private fun getCardScale(progressCount: Int, index: Int): Size =
    when {
        progressCount < index -> Size(0.85f, 0.85f)
        progressCount > index -> Size(1.2f, 1.2f)
        else -> Size(1f, 1f)
    }

/**
 * List order is display order: index 0 shows first and gets the highest zIndex. With five entries,
 * the stack empties when the counter reaches 5, ten seconds after start.
 */
private val testimonials = listOf(
    Testimonial(
        name = "Maren",
        image = R.drawable.testimonial_avatar_1,
        message = "The most helpful app I\u2019ve ever come across"
    ),
    Testimonial(
        name = "Tobias",
        image = R.drawable.testimonial_avatar_4,
        message = "A must have if you really want to change your life"
    ),
    Testimonial(
        name = "Ines",
        image = R.drawable.testimonial_avatar_3,
        message = "Like a close friend and personal assistant who cares"
    ),
    Testimonial(
        name = "Rowan",
        image = R.drawable.testimonial_avatar_5,
        message = "This is the best app if you want to improve your life"
    ),
    Testimonial(
        name = "Lotte",
        image = R.drawable.testimonial_avatar_2,
        message = "I can finally achieve my goals with the assistance this provides"
    )
)
