@file:Suppress("DEPRECATION_ERROR")

// Stand-in pass-through for androidx.compose.material.ripple.RippleTheme, whose members Java can neither
// override nor call (defaultColor-WaAFU9c, the Companion's defaultRippleColor-5vOe2sY and defaultRippleAlpha-DxMtmZc):
// a Java theme extends this class and overrides a (defaultColor, as a Long) and b (rippleAlpha); the field a is the Companion.
package composecalls

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.material.ripple.RippleTheme as RealRippleTheme

abstract class RippleTheme : RealRippleTheme {
    abstract fun a(composer: Composer, changed: Int): Long

    abstract fun b(composer: Composer, changed: Int): RippleAlpha

    @Composable
    override fun defaultColor(): RealColor = RealColor(a(currentComposer, 0).toULong())

    @Composable
    override fun rippleAlpha(): RippleAlpha = b(currentComposer, 0)

    companion object {
        /** RippleTheme.Companion */
        @JvmField val a = Defaults
    }

    object Defaults {
        /** defaultRippleAlpha */
        fun a(contentColor: Long, lightTheme: Boolean): RippleAlpha =
            RealRippleTheme.defaultRippleAlpha(RealColor(contentColor.toULong()), lightTheme)

        /** defaultRippleColor */
        fun b(contentColor: Long, lightTheme: Boolean): Long =
            RealRippleTheme.defaultRippleColor(RealColor(contentColor.toULong()), lightTheme).value.toLong()
    }
}
