package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Wraps a screen in the app's Material theme.
 */
@Composable
fun PreviewWrapper(content: @Composable () -> Unit) = MaterialTheme(content = content)
