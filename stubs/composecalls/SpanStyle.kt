// Stand-in: pass-through to compose ui's SpanStyle constructor with defaults (a synthetic constructor that Java cannot
// call), for the Java callers: the $default mask bits give the parameters that take the real defaults.
package composecalls

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.SpanStyle as RealSpanStyle

object SpanStyle {
    @JvmStatic
    @JvmName("SpanStyle")
    fun SpanStyle(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
        textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
        mask: Int, marker: Any?,
    ): RealSpanStyle {
        // Only mask bits 0, 1, 7 and 11 are read. A nullable argument whose bit is set passes
        // through as given, whereas the real constructor would put null there.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return RealSpanStyle(
            if (given(0)) color else Color.Unspecified, if (given(1)) fontSize else TextUnit.Unspecified, fontWeight,
            fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, if (given(7)) letterSpacing else TextUnit.Unspecified,
            baselineShift, textGeometricTransform, localeList, if (given(11)) background else Color.Unspecified,
            textDecoration, shadow, platformStyle, drawStyle,
        )
    }
}
