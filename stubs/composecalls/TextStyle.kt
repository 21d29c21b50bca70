// Stand-in: pass-through to compose ui's TextStyle.copy, whose JVM name is mangled (copy-v2rsoow$default), for the
// Java callers: the $default mask bits give the parameters that keep the style's own values, as the real copy does.
package composecalls

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextStyle as RealTextStyle

object TextStyle {
    /** copy$default. */
    @JvmStatic
    @JvmName("c")
    fun c(
        style: RealTextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign?,
        textDirection: TextDirection?, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?, hyphens: Hyphens?, textMotion: TextMotion?,
        mask: Int, marker: Any?,
    ): RealTextStyle {
        fun <T> pick(bit: Int, given: T, own: T) = if (mask and (1 shl bit) == 0) given else own
        return style.copy(
            color = pick(0, color, style.color), fontSize = pick(1, fontSize, style.fontSize),
            fontWeight = pick(2, fontWeight, style.fontWeight), fontStyle = pick(3, fontStyle, style.fontStyle),
            fontSynthesis = pick(4, fontSynthesis, style.fontSynthesis), fontFamily = pick(5, fontFamily, style.fontFamily),
            fontFeatureSettings = pick(6, fontFeatureSettings, style.fontFeatureSettings),
            letterSpacing = pick(7, letterSpacing, style.letterSpacing),
            baselineShift = pick(8, baselineShift, style.baselineShift),
            textGeometricTransform = pick(9, textGeometricTransform, style.textGeometricTransform),
            localeList = pick(10, localeList, style.localeList), background = pick(11, background, style.background),
            textDecoration = pick(12, textDecoration, style.textDecoration), shadow = pick(13, shadow, style.shadow),
            drawStyle = pick(14, drawStyle, style.drawStyle),
            textAlign = pick(15, textAlign, null) ?: style.textAlign,
            textDirection = pick(16, textDirection, null) ?: style.textDirection,
            lineHeight = pick(17, lineHeight, style.lineHeight), textIndent = pick(18, textIndent, style.textIndent),
            platformStyle = pick(19, platformStyle, style.platformStyle),
            lineHeightStyle = pick(20, lineHeightStyle, style.lineHeightStyle),
            lineBreak = pick(21, lineBreak, null) ?: style.lineBreak, hyphens = pick(22, hyphens, null) ?: style.hyphens,
            textMotion = pick(23, textMotion, style.textMotion),
        )
    }
}
