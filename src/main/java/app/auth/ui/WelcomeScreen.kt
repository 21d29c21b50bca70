/*
 * Shows a welcome screen that plays a short launch animation and then offers sign-up and login
 * buttons. A saveable phase value drives a single transition, and every animated value maps each
 * phase to its own target. Two launched effects advance the phase: Start moves on at once, and
 * LogoReveal moves on one second later. The animated values feed the modifiers of the background
 * image, the logo and the conversation view. Button clicks go straight to the caller's callbacks.
 */
@file:JvmName("WelcomeScreen")

package app.auth.ui

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.rive.ConversationView
import app.rive.PlainButtonKt
import app.rive.RaisedButtonKt
import app.rive.ScreenKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay

@Composable
fun Content(
    onSignupClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Integer division of the screen height: an 801dp screen gives a 400dp image height.
    val unscaledSpacerHeight = (configuration.screenHeightDp / 2).dp
    val unscaledLogoSize = 192.dp
    val logoSizeSmall = 80.dp
    // Saved across recreation, so a screen restored at End starts there and does not replay the
    // reveal, because neither effect below runs.
    var phase by rememberSaveable { mutableStateOf(LaunchStep.Start) }
    
    // A single transition means each value retargets together whenever phase changes.
    val transition = updateTransition(phase, "Screen reveal animation")

    // Stays invisible through Start and LogoReveal. It fades in over 600ms only on the LogoReveal
    // to End step; any other change springs.
    val bgAlpha by transition.animateFloat(
        transitionSpec = {
            if (LaunchStep.LogoReveal isTransitioningTo LaunchStep.End) {
                tween(600)
            } else {
                spring()
            }
        },
        "bgAlpha"
    ) { step ->
        when (step) {
            LaunchStep.Start -> 0f
            LaunchStep.LogoReveal -> 0f
            LaunchStep.End -> 1f
        }
    }

    // Without a transitionSpec this uses the transition's default. The logo appears during the
    // first step and stays visible afterwards.
    val logoAlpha by transition.animateFloat(
        label = "logoAlpha"
    ) {
        when (it) {
            LaunchStep.Start -> 0f
            else -> 1f
        }
    }

    // Moves from -32dp to 64dp during the reveal, then to 80dp at End, reusing the small logo size
    // as the offset.
    val logoOffset by transition.animateDp(
        transitionSpec = { tween(600) },
        label = "logoOffset"
    ) { step ->
        when (step) {
            LaunchStep.Start -> -32.dp
            LaunchStep.LogoReveal -> 64.dp
            LaunchStep.End -> logoSizeSmall
        }
    }

    // Stays at 192dp until End, then shrinks to 80dp over 600ms.
    val logoSize by transition.animateDp(
        transitionSpec = { tween(600) },
        label = "logoSize"
    ) { step ->
        when (step) {
            LaunchStep.End -> logoSizeSmall
            else -> unscaledLogoSize
        }
    }

    // Turns from -45 to 0 degrees during the reveal, then on to 25 degrees at End. Each leg takes
    // 600ms.
    val rotationAngle by transition.animateFloat(
        transitionSpec = {
            if (LaunchStep.Start isTransitioningTo LaunchStep.LogoReveal) {
                tween(600)
            } else if (LaunchStep.LogoReveal isTransitioningTo LaunchStep.End) {
                tween(600)
            } else {
                spring()
            }
        },
        label = "logoRotation"
    ) { step ->
        when (step) {
            LaunchStep.Start -> -45f
            LaunchStep.LogoReveal -> 0f
            LaunchStep.End -> 25f
        }
    }

    val conversationAlpha by transition.animateDp(
        transitionSpec = {
            if (LaunchStep.LogoReveal isTransitioningTo LaunchStep.End) {
                tween(600)
            } else {
                spring()
            }
        },
        label = "conversationOffset"
        ) {0.dp}

    // Start moves to LogoReveal right away, LogoReveal moves to End after one second
    if(phase == LaunchStep.Start) {
        // Flipping phase right after the first composition lets the transition start from Start's
        // targets and animate toward LogoReveal. Once phase changes, this branch and its effect
        // leave composition.
        LaunchedEffect(true) {
            phase = LaunchStep.LogoReveal
        }
    }

    if(phase == LaunchStep.LogoReveal) {
        LaunchedEffect(true) {
            // If the phase changes or the screen leaves composition first, the effect is cancelled
            // during the delay. The 600ms reveal animations therefore finish about 400ms before
            // End.
            delay(1000)
            phase = LaunchStep.End
        }
    }

    // app.rive's Screen and buttons are Java composables: called with the current composer.
    ScreenKt.Screen(0L, @Composable {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the weighted spacer below, this splits the free height equally, so the
            // logo and conversation sit between the top and the buttons.
            Spacer(modifier = Modifier.weight(1f))
            // Stacks the logo over the background image. The logo's offset is measured from their
            // shared center.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.drawable.app_spacer),
                    contentDescription = null,
                    modifier = Modifier
                        .height(unscaledSpacerHeight)
                        .alpha(bgAlpha)
                )
                Image(
                    painter = painterResource(R.drawable.logo_app),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = logoOffset)
                        .rotate(rotationAngle)
                        .size(logoSize)
                        .alpha(logoAlpha)
                )
            }
            // The view is shifted by the transition value conversationAlpha, which despite its
            // name is an offset.
            ConversationView(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .offset(y = conversationAlpha),
                text1 = { WelcomeScreenSingletons.INSTANCE.welcomeTitle.invoke(currentComposer, 0) },
                text2 = { WelcomeScreenSingletons.INSTANCE.welcomeSubtitle.invoke(currentComposer, 0) },
            )
            Spacer(modifier = Modifier.weight(1f))
            // Keeps the two buttons at the bottom with 24dp padding and 8dp between them.
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The sign-up button passes onSignupClick through unchanged. The login button
                // below does the same with onLoginClick.
                RaisedButtonKt.RaisedButton(stringResource(R.string.sign_up), Modifier.fillMaxWidth(), false, onSignupClick, currentComposer, 48, 4)
                PlainButtonKt.PlainButton(Modifier.fillMaxWidth(), onLoginClick, WelcomeScreenSingletons.INSTANCE.welcomeStyledText, currentComposer, 6, 0)
            }
        }
    } as Function2<Composer, Int, Unit>, currentComposer, 48, 1)
}
