// Stand-in pass-through for androidx.compose.material.ButtonDefaults (textButtonColors-RGew2ao,
// $stable), under the short names the decompiled Java calls; the defaults are the real function's.
package composecalls

import androidx.compose.material.ButtonColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ButtonDefaults as RealButtonDefaults

object ButtonDefaults {
    /** INSTANCE */
    @JvmField val a: ButtonDefaults = this

    /** $stable */
    @JvmField val l: Int = 0

    /** textButtonColors-RGew2ao */
    @Composable
    fun g(backgroundColor: Long = Color.Transparent.value.toLong(), contentColor: Long = MaterialTheme.colors.primary.value.toLong(),
          disabledContentColor: Long = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled).value.toLong()): ButtonColors =
        RealButtonDefaults.textButtonColors(Color(backgroundColor.toULong()), Color(contentColor.toULong()), Color(disabledContentColor.toULong()))
}
