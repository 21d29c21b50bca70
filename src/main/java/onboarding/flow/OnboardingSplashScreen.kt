/*
 * Shows a splash animation in which a fixed portrait background stays still while an emoji image
 * and a thumbs-up hand slide, rotate and fade in over it. One saved stage value drives a single
 * updateTransition. Each animated value maps every stage to a target and picks a tween or a spring
 * for each stage pair. A launched effect moves the stage from Start to Entering, then after a
 * delay to ThumbRaised. Image sizes come from the available width, and the title and subtitle
 * composables are passed to a ConversationView below the portrait.
 */
package onboarding.flow

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.rive.ConversationView
import app.rive.Screen
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.torrono.app.R
import kotlinx.coroutines.delay

@Composable
fun OnboardingSplashScreen() {
    // The transition below animates toward whatever stage is stored here, so every visual change
    // follows from assigning this value.
    var screenState by rememberSaveable { mutableStateOf(EntryStage.Start) }
    val transition = updateTransition(screenState, label = "Screen reveal animation")

    val emojiOffsetY by transition.animateDp(
        transitionSpec = {
            if (EntryStage.Start isTransitioningTo EntryStage.Entering) {
                // Only Start to Entering gets the 600 ms tween; the emoji offset is 0 dp at both
                // Entering and ThumbRaised, so the spring branch causes no visible movement in the
                // steps the launched effect makes.
                tween(600)
            } else {
                spring()
            }
        },
        label = "emojiOffset"
    ) { stage ->
        when (stage) {
            // The emoji starts 128 dp above its resting place and drops to it as the stage leaves
            // Start.
            EntryStage.Start -> (-128).dp
            EntryStage.Entering -> 0.dp
            else -> 0.dp
        }
    }
    // The emoji swings from -45 to 0 degrees on entry, then tilts to 15 degrees when the thumb is
    // raised; both steps use 600 ms tweens.
    val emojiRotationAngle by transition.animateFloat(
        transitionSpec = {
            when {
                EntryStage.Start isTransitioningTo EntryStage.Entering -> tween(600)
                EntryStage.Entering isTransitioningTo EntryStage.ThumbRaised -> tween(600)
                else -> spring()
            }
        },
        label = "emojiRotation"
    ) { stage ->
        when (stage) {
            EntryStage.Start -> -45f
            EntryStage.Entering -> 0f
            EntryStage.ThumbRaised -> 15f
        }
    }

    // Opacity only differs between Start and any later stage, and the hand reuses this value, so
    // both images fade in together during the first 600 ms.
    val emojiOpacity by transition.animateFloat(
        transitionSpec = { tween(600) }, label = "emojiAlpha"
    ) { stage ->
        when (stage) {
            EntryStage.Start -> 0f
            else -> 1f
        }
    }

    // The hand follows the emoji down from -128 dp to 0 dp, then rises 58 dp to -58 dp at
    // ThumbRaised.
    val thumbYOffset by transition.animateDp(
        transitionSpec = {
            when {
                EntryStage.Start isTransitioningTo EntryStage.Entering -> tween(600)
                EntryStage.Entering isTransitioningTo EntryStage.ThumbRaised -> tween(600)
                else -> spring()
            }
        },
        label = "handOffset"
    ) { stage ->
        when (stage) {
            EntryStage.Start -> (-128).dp
            EntryStage.ThumbRaised -> (-58).dp
            else -> 0.dp
        }
    }
    // The constant key runs this once each time the screen enters composition. The first
    // assignment starts the entry animation at once, and the 1000 ms delay outlasts its 600 ms
    // tweens, so the thumb rise begins after entry has settled.
    LaunchedEffect(true) {
        screenState = EntryStage.Entering

        delay(1000)
        screenState = EntryStage.ThumbRaised
    }

    Screen {
        BoxWithConstraints {
            // With a 360 dp max width, the portrait is 180 dp high and about 127.4 dp wide, the
            // emoji is about 102 dp square and the hand about 51 dp square. The hand is also
            // shifted left by half the portrait width minus 32 dp, about 31.7 dp here.
            val portraitHeight = (maxWidth * .5f)
            val portraitWidth = (0.708f * portraitHeight)

            // Main Reveal Animation
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Spacer Top
                Spacer(modifier = Modifier.weight(0.5f))

                // Portrait with Emoji
                Box(contentAlignment = Alignment.Center) {
                    // Bottom Portrait
                    Image(
                        painter = painterResource(id = R.drawable.splash_portrait_bg),
                        contentDescription = null,
                        modifier = Modifier.size(portraitWidth, portraitHeight),
                    )

                    // Emoji Portrait Reveal
                    Image(
                        painter = painterResource(id = R.drawable.splash_img),
                        contentDescription = null,
                        modifier = Modifier
                            .size(portraitWidth * 0.8f)
                            .padding(bottom = portraitHeight / 6)
                            .offset(y = emojiOffsetY)
                            .rotate(emojiRotationAngle)
                            .alpha(emojiOpacity)
                    )

                    // Animating Thumbs Up Hand
                    Image(
                        painter = painterResource(id = R.drawable.thumbs_up_img),
                        contentDescription = null,
                        modifier = Modifier
                            .size(portraitWidth * 0.4f)
                            .padding(bottom = 56.dp)
                            .offset(x = (-portraitWidth / 2) + 32.dp)
                            .offset(y = thumbYOffset)
                            .alpha(emojiOpacity)
                    )
                }
                // Spacer Bottom
                Spacer(modifier = Modifier.weight(.1f))

                // Splash titles
                ConversationView(
                    text1 = { (OnboardingSplashComposables.splashTitle as ComposableLambda).invoke(currentComposer, 0) },
                    text2 = { (OnboardingSplashComposables.splashSubtitle as ComposableLambda).invoke(currentComposer, 0) },
                )
                // The weights 0.5, 0.1 and 1 split the leftover height, so the top spacer gets
                // 0.5/1.6 of it and this spacer gets 1/1.6. This places the portrait and titles
                // above the vertical centre.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
