// Stand-in pass-through for androidx.compose.foundation.layout.PaddingKt (padding-3ABfNKs, padding-VpY3zN4$default), under
// the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingKt {
    /** padding-3ABfNKs */
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding-VpY3zN4$default: mask bits 1 and 2 leave horizontal and vertical at 0 */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))
}
