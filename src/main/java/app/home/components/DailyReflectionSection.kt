package app.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.torrono.app.R

/** Where the daily reflection card sits on screen, for the tap target drawn over it; null until it is laid out. */
@Stable
class TapTargetState {
    var targetOffset: Offset? by mutableStateOf(null)
    var targetSize: IntSize? by mutableStateOf(null)
}

@Composable
fun rememberTapTargetState(): TapTargetState = remember { TapTargetState() }

/** The Me tab's daily reflection card: tapping it opens the reflection; its place goes to tapTargetState. */
@Composable
fun DailyReflectionSection(
    modifier: Modifier,
    tapTargetState: TapTargetState,
    isInProgress: Boolean,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                tapTargetState.targetOffset = it.positionInRoot()
                tapTargetState.targetSize = it.size
            }
            .clickable(onClick = onClick),
    ) {
        Text(
            text = stringResource(if (isInProgress) R.string.daily_reflection_continue else R.string.daily_reflection_start),
            modifier = Modifier.padding(16.dp),
        )
    }
}
