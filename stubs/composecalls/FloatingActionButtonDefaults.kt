// Stand-in pass-through for androidx.compose.material.FloatingActionButtonDefaults (elevation-xZ9-QkE), under the
// short names the decompiled Java calls: the field a is the object, b its $stable; the defaults are the real function's.
package composecalls

import androidx.compose.material.FloatingActionButtonDefaults as RealDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class FloatingActionButtonDefaults private constructor() {
    /** elevation-xZ9-QkE */
    @Composable
    fun a(defaultElevation: Float = 6f, pressedElevation: Float = 12f, hoveredElevation: Float = 8f,
          focusedElevation: Float = 8f): FloatingActionButtonElevation =
        RealDefaults.elevation(Dp(defaultElevation), Dp(pressedElevation), Dp(hoveredElevation), Dp(focusedElevation))

    companion object {
        @JvmField val a = FloatingActionButtonDefaults()
        @JvmField val b = 0
    }
}
