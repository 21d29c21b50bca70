// Stand-in pass-through for androidx.compose.material.IconKt (Icon-ww6aTOc), under the short
// names the decompiled Java calls; the defaults are the real function's.
package composecalls

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    /** Icon-ww6aTOc (ImageVector) */
    @Composable @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
          tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()) =
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

    /** Icon-ww6aTOc (Painter) */
    @Composable @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
          tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()) =
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))

    /** Icon-ww6aTOc (ImageVector), as the gallery's Java calls it by name. */
    @Composable @JvmStatic @JvmName("Icon")
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
             tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()) =
        b(imageVector, contentDescription, modifier, tint)
}
