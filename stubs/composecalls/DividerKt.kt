// Stand-in pass-through for androidx.compose.material.DividerKt (Divider-oMI9zvI, whose JVM name is mangled), under the
// short name the decompiled Java calls; Compose fills the defaults from the caller's mask, as the real Divider does.
package composecalls

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object DividerKt {
    /** Divider-oMI9zvI */
    @Composable @JvmStatic
    fun a(modifier: Modifier = Modifier, color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
          thickness: Float = 1f, startIndent: Float = 0f) =
        Divider(modifier, Color(color.toULong()), Dp(thickness), Dp(startIndent))
}
