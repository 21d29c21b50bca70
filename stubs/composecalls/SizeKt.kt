// Stand-in pass-through for androidx.compose.foundation.layout.SizeKt (size-3ABfNKs, the hidden fillMaxWidth$default),
// under the names the decompiled Java calls; mask bit 0 gives fillMaxWidth's fraction its real default, 1f.
package composecalls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKt {
    /** size-3ABfNKs */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic @JvmName("fillMaxWidth\$default")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
}
