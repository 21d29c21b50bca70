// Stand-in pass-through for androidx.compose.material.ProgressIndicatorKt
// (CircularProgressIndicator-LxG7B9w), under the short names the decompiled Java calls; the
// defaults are the real function's.
package composecalls

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object ProgressIndicatorKt {
    /** CircularProgressIndicator-LxG7B9w; strokeCap 0 is Butt, 1 Round, 2 Square */
    @Composable @JvmStatic
    fun a(modifier: Modifier = Modifier, color: Long = MaterialTheme.colors.primary.value.toLong(),
          strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value, backgroundColor: Long = Color.Transparent.value.toLong(),
          strokeCap: Int = 2) =
        CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth), Color(backgroundColor.toULong()),
            when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square })
}
