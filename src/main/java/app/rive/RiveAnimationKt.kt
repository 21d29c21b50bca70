/*
 * Wraps RiveAnimationView in a composable that loads a raw Rive resource with the given alignment.
 */
package app.rive

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment

@Composable
fun RiveAnimation(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    artboard: String? = null,
    alignment: Alignment = Alignment.CENTER,
) {
    // The view is configured only in factory, so it is recreated whenever rawRes, artboard or
    // alignment change.
    key(rawRes, artboard, alignment) {
    AndroidView(
        factory = { context ->
            RiveAnimationView(context).apply {
                setRiveResource(
                    rawRes,
                    stateMachineName = artboard,
                    alignment = alignment
                )
            }
        },
        modifier = modifier,
        update = { }
    )
    }
}
