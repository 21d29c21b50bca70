// Stand-in pass-through for androidx.compose.material.ScaffoldKt (Scaffold-27mzLpw, whose JVM name is mangled), under
// the short name the decompiled Java calls (content: the Java ComposableLambda, invoked as such: a Kotlin cast to a function type checks its arity and fails); Compose fills the defaults from the caller's mask, as the real Scaffold does.
package composecalls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object ScaffoldKt {
    /** Scaffold-27mzLpw */
    @Composable @JvmStatic @JvmName("a")
    fun a(
        modifier: Modifier = Modifier, scaffoldState: ScaffoldState = rememberScaffoldState(),
        topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
        snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
        floatingActionButton: @Composable () -> Unit = {}, floatingActionButtonPosition: FabPosition = FabPosition.End,
        isFloatingActionButtonDocked: Boolean = false, drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
        drawerGesturesEnabled: Boolean = true, drawerShape: Shape = MaterialTheme.shapes.large,
        drawerElevation: Dp = DrawerDefaults.Elevation, drawerBackgroundColor: Color = MaterialTheme.colors.surface,
        drawerContentColor: Color = contentColorFor(drawerBackgroundColor), drawerScrimColor: Color = DrawerDefaults.scrimColor,
        backgroundColor: Color = MaterialTheme.colors.background, contentColor: Color = contentColorFor(backgroundColor),
        content: Any,
    ) = Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
        drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
        { padding: PaddingValues -> (content as ComposableLambda).invoke(padding, currentComposer, 0) })
}
