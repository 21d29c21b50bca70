// Stand-in pass-through for androidx.compose.ui.text.font.FontStyle's mangled members (box-impl, and the Companion's
// getItalic-_-LCdwA), which Java cannot call, under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.text.font.FontStyle as RealFontStyle

class FontStyle private constructor() {
    companion object {
        /** FontStyle.box-impl */
        @JvmStatic @JvmName("c") fun c(value: Int): RealFontStyle? = RealFontStyle(value)

        /** FontStyle.Companion.getItalic-_-LCdwA */
        fun a(): Int = RealFontStyle.Italic.value
    }
}
