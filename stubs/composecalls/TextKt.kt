// Stand-in pass-through for androidx.compose.material.TextKt (Text--4IGK_g), under the short
// names the decompiled Java calls; the defaults are the real function's.
package composecalls

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextKt {
    /** Text--4IGK_g (String) */
    @Composable @JvmStatic @JvmName("b")
    fun b(
        text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current,
    ) = Text(
        text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap, maxLines, minLines, onTextLayout ?: {}, style,
    )

    /** A TextUnit from its packed form: the type in the upper 32 bits (1 sp, 2 em), the value below. */
    private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
