// Stand-in pass-through for androidx.compose.ui.unit.Density's mangled toPx-0680j_4 (Dp to pixels),
// which Java cannot call, under the short name the decompiled Java calls.
package composecalls

import androidx.compose.ui.unit.Density as RealDensity
import androidx.compose.ui.unit.Dp as RealDp

object Density {
    /** Density.toPx-0680j_4 */
    @JvmStatic fun v0(density: RealDensity, dp: Float): Float = with(density) { RealDp(dp).toPx() }
}
