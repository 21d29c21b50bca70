// Stand-in pass-through for androidx.compose.foundation.layout.SizeKt (size-3ABfNKs), under the
// short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKt {
    /** size-3ABfNKs */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
