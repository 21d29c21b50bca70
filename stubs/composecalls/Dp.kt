// Stand-in pass-through for androidx.compose.ui.unit.Dp's mangled members (constructor-impl),
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    /** Dp.constructor-impl */
    @JvmStatic fun l(value: Float): Float = RealDp(value).value
}
