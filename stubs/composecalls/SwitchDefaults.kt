// Stand-in pass-through for androidx.compose.material.SwitchDefaults (colors-SQMK_m0, whose JVM name is mangled), under
// the short name the decompiled Java calls; the defaults are the real function's.
package composecalls

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.material.SwitchDefaults as RealSwitchDefaults
import androidx.compose.ui.graphics.Color as RealColor

object SwitchDefaults {
    /** colors-SQMK_m0 */
    @Composable
    fun a(
        checkedThumbColor: Long = MaterialTheme.colors.secondaryVariant.value.toLong(),
        checkedTrackColor: Long = checkedThumbColor,
        checkedTrackAlpha: Float = 0.54f,
        uncheckedThumbColor: Long = MaterialTheme.colors.surface.value.toLong(),
        uncheckedTrackColor: Long = MaterialTheme.colors.onSurface.value.toLong(),
        uncheckedTrackAlpha: Float = 0.38f,
        disabledCheckedThumbColor: Long = disabled(checkedThumbColor),
        disabledCheckedTrackColor: Long = disabled(checkedTrackColor),
        disabledUncheckedThumbColor: Long = disabled(uncheckedThumbColor),
        disabledUncheckedTrackColor: Long = disabled(uncheckedTrackColor),
    ): SwitchColors = RealSwitchDefaults.colors(
        c(checkedThumbColor), c(checkedTrackColor), checkedTrackAlpha, c(uncheckedThumbColor), c(uncheckedTrackColor),
        uncheckedTrackAlpha, c(disabledCheckedThumbColor), c(disabledCheckedTrackColor), c(disabledUncheckedThumbColor),
        c(disabledUncheckedTrackColor),
    )

    private fun c(value: Long) = RealColor(value.toULong())

    /** The real default of a disabled colour: the colour at ContentAlpha.disabled over the surface. */
    @Composable
    private fun disabled(value: Long): Long =
        c(value).copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface).value.toLong()
}
