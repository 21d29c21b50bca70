// Stand-in pass-through for androidx.compose.foundation.layout.PaddingKt (padding-3ABfNKs), under
// the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingKt {
    /** padding-3ABfNKs */
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
