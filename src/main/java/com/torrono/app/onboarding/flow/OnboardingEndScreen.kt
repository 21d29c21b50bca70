/*
 * Shows the last onboarding screen: a stacked pair of images, a heading, a body line and a
 * full-width next button that hands control back through onNextClick. One saved state value starts
 * at Start, and an effect flips it to End. That switch drives a single transition that slides,
 * rotates and fades in the second image. Since the state is saved with rememberSaveable, a
 * recreated screen restores End and shows the image in place without replaying the reveal.
 */
package onboarding.flow

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrono.app.R
import androidx.compose.runtime.currentComposer
import app.rive.Background
import app.rive.RaisedButtonKt

@Composable
fun OnboardingEndScreen(onNextClick: () -> Unit) {
    var screenState by rememberSaveable { mutableStateOf(ScreenState.Start) }

    // All three values below come from this one transition, so they start together and, each using
    // tween(800), finish together after 800 ms.
    val transition = updateTransition(screenState, label = "Screen reveal animation")

    val emojiOffset by transition.animateDp(
        transitionSpec = { tween(800) },
        label = "emojiOffset",
    ) { state ->
        when (state) {
            // At Start the image sits 128 dp below its resting place and climbs to zero offset.
            ScreenState.Start -> 128.dp
            ScreenState.End -> 0.dp
        }
    }

    val emojiRotation by transition.animateFloat(
        transitionSpec = { tween(800) },
        label = "emojiRotation",
    ) { state ->
        when (state) {
            // The image begins tilted 45 degrees counterclockwise and turns upright.
            ScreenState.Start -> -45f
            ScreenState.End -> 0f
        }
    }

    val emojiAlpha by transition.animateFloat(
        transitionSpec = { tween(800) },
        label = "emojiAlpha",
    ) { state ->
        when (state) {
            ScreenState.Start -> 0f
            ScreenState.End -> 1f
        }
    }

    // Starts the reveal animation once the screen enters composition
    LaunchedEffect(true) {
        // The key true never changes, so this runs once each time the screen enters composition;
        // on a restored End state the assignment changes nothing.
        screenState = ScreenState.End
    }

    Background {
        Column(
            modifier =
                Modifier
                    .systemBarsPadding()
                    .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BoxWithConstraints(
                contentAlignment = Alignment.Center,
            ) {
                // Sizes follow the available width: at 360 dp the first image is 180 dp wide and
                // about 127 dp high, and the animated image is a square of 0.6 of that height,
                // about 76 dp.
                val emojiWidth = maxWidth * 0.5f
                val emojiHeight = emojiWidth * 0.708f

                // Both images share the centered box, so the second one is drawn over this one.
                Image(
                    painter = painterResource(id = R.drawable.onboarding_emoji_right),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .width(emojiWidth)
                            .height(emojiHeight),
                )

                // Animated emoji: slides up, rotates into place and fades in
                Image(
                    painter = painterResource(id = R.drawable.buddha_meditating_illustration),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(emojiHeight * 0.6f)
                            .offset(y = emojiOffset)
                            .rotate(emojiRotation)
                            .alpha(emojiAlpha),
                )
            }

            // The weights 1, 0.3 and 1 split the leftover height: with 230 dp spare, 100 dp go
            // above the heading, 30 dp between the texts and 100 dp above the button.
            Spacer(Modifier.weight(1f))

            Text(
                text = stringResource(R.string.you_re_ready_to_continue),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            Spacer(Modifier.weight(0.3f))

            Text(
                text = stringResource(R.string.click_continue_and_let_s_get_started),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Spacer(Modifier.weight(1f))

            // The label comes from a string resource, and the click goes straight to onNextClick,
            // so this screen does not navigate by itself.
            RaisedButtonKt.RaisedButton(stringResource(id = R.string.next), Modifier.fillMaxWidth(), false, onNextClick, currentComposer, 48, 4)
        }
    }
}

/** The reveal animation's two states: hidden and lowered, then in place. */
private enum class ScreenState { Start, End }
