package app.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * The incoming layout constraints of a box, and its largest width in Dp.
 */
interface ConstraintsScope {
  val constraints: Constraints
  val maxWidth: Dp
}
