// Stand-in pass-through for androidx.compose.material.MaterialTheme's colours, whose getters Java cannot call
// (getSecondary-0d7_KjU ...), under the short names the decompiled Java calls: the field a is the object, b its $stable,
// a() the colours (getColors), and their j() the secondary colour.
package composecalls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.material.Colors as RealColors
import androidx.compose.material.MaterialTheme as RealMaterialTheme

class MaterialTheme private constructor() {
    /** getColors */
    @Composable @ReadOnlyComposable
    fun a(): Colors = Colors(RealMaterialTheme.colors)

    class Colors(private val colors: RealColors) {
        /** getSecondary */
        fun j(): Long = colors.secondary.value.toLong()
    }

    companion object {
        @JvmField val a = MaterialTheme()
        @JvmField val b = 0
    }
}
