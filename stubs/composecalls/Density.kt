// Stand-in pass-through for androidx.compose.ui.unit.Density's mangled toDp-u2uoSUM (pixels to Dp) and toPx-0680j_4
// (Dp to pixels), which Java cannot call, under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.unit.Density as RealDensity
import androidx.compose.ui.unit.Dp as RealDp

object Density {
    /** Density.toDp-u2uoSUM (Int) */
    @JvmStatic fun f0(density: RealDensity, px: Int): Float = with(density) { px.toDp().value }

    /** Density.toDp-u2uoSUM (Float) */
    @JvmStatic fun j0(density: RealDensity, px: Float): Float = with(density) { px.toDp().value }

    /** Density.toPx-0680j_4 */
    @JvmStatic fun v0(density: RealDensity, dp: Float): Float = with(density) { RealDp(dp).toPx() }
}
