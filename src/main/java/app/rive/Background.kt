package app.rive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.torrono.design.R

/**
 * Fills the screen with color behind content; Screen hands it its resolved color.
 */
@JvmName("Background")
@Composable
fun Background(color: Color = colorResource(R.color.backgroundLight), content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(color)) {
        content()
    }
}
