// Stand-in: pass-through to compose material's AlertDialog with confirm and dismiss buttons, whose JVM name is mangled
// (AlertDialog-6oU6zVQ), for the Java callers' short names. A top-level function, so that its $changed and $default
// words are laid out as the real one's; Compose fills the defaults from the caller's mask, as the real AlertDialog
// does. The slots take Java's ComposableLambda (a Function2 returning Any?) and hand it on as the composable it is.
@file:JvmName("AndroidAlertDialog_androidKt")
@file:Suppress("UNCHECKED_CAST")

package composecalls

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

private typealias Slot = Function2<Composer, Int, Any?>

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...). */
@Composable
@JvmName("a")
fun a(
    onDismissRequest: () -> Unit, confirmButton: Slot, modifier: Modifier = Modifier, dismissButton: Slot? = null,
    title: Slot? = null, text: Slot? = null, shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton as @Composable () -> Unit, modifier,
    dismissButton as (@Composable () -> Unit)?, title as (@Composable () -> Unit)?, text as (@Composable () -> Unit)?,
    shape, backgroundColor, contentColor, properties)

/** AlertDialog(onDismissRequest, buttons, modifier, title, text, ...). */
@Composable
@JvmName("b")
fun b(
    onDismissRequest: () -> Unit, buttons: Slot, modifier: Modifier = Modifier, title: Slot? = null, text: Slot? = null,
    shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor), properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, buttons as @Composable () -> Unit, modifier, title as (@Composable () -> Unit)?,
    text as (@Composable () -> Unit)?, shape, backgroundColor, contentColor, properties)
