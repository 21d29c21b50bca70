// Stand-in pass-through for androidx.compose.animation.core.AnimationSpecKt
// (infiniteRepeatable-9IiC70o$default, the hidden tween$default), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object AnimationSpecKt {
    /** infiniteRepeatable-9IiC70o$default: mask bits 2 and 4 leave repeatMode at Restart and initialStartOffset at none */
    @JvmStatic fun <T> d(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, offsetMillis: Long, mask: Int, unused: Any?): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode!!,
            if (mask and 4 != 0) StartOffset(0) else StartOffset(offsetMillis.toInt()))

    /** tween$default: mask bits 1, 2 and 4 leave durationMillis at 300, delayMillis at 0 and easing at FastOutSlowInEasing */
    @JvmStatic fun <T> i(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, unused: Any?): TweenSpec<T> =
        tween(if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0) FastOutSlowInEasing else easing!!)
}
