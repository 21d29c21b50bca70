package onboarding.flow

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The life-balance intro: one text page of IxtaVioIntroComposables' content per page (0 to 2), reported when shown. */
@Composable
fun IxtaVioIntroScreen(page: Int, onScrollTo: (Int) -> Unit) {
    LaunchedEffect(page) {
        onScrollTo(page)
    }
    AnimatedContent(targetState = page, label = "intro") {
        (IxtaVioIntroComposables.introContent as ComposableLambda).invoke(this, it, currentComposer, 0)
    }
}
