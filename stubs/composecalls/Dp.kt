// Stand-in: pass-through to compose ui-unit's Dp value class, whose constructor Java sees only as the mangled
// constructor-impl, for the Java callers' short names.
package composecalls

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    /** constructor-impl: a Dp of the given value. */
    @JvmStatic
    @JvmName("l")
    fun l(value: Float): RealDp = RealDp(value)
}
