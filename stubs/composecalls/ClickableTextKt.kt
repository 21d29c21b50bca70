// Stand-in: pass-through to compose foundation's ClickableText, whose JVM name is mangled (ClickableText-4YKlhWE), for
// the Java callers' short name. Compose fills the defaults from the caller's $default mask, as the real one does.
package composecalls

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object ClickableTextKt {
    /** ClickableText(AnnotatedString, ...). */
    @Suppress("DEPRECATION")
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {},
        onClick: (Int) -> Unit,
    ) = ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)
}
