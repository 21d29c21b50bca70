/*
 * Exposes the density and constraints of a constrained box layout, delegating the BoxScope members
 * to BoxScopeInstance. Equality, hashing and toString depend only on density and constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class BoxWithConstraintsScopeImpl(
  private val density: Density,
  override val constraints: Constraints
) :
  BoxScope by BoxScopeInstance, ConstraintsScope {
  /**
   * A bounded pixel limit is converted to Dp through the density; for example, 300 px at density 2
   * gives 150.dp. An unbounded width returns Dp.Infinity instead of converting the infinite pixel
   * value.
   */
  override val maxWidth: Dp
    get() = if (constraints.hasBoundedWidth
    ) with(density) {
        constraints.maxWidth.toDp()
      }
    else Dp.Infinity

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BoxWithConstraintsScopeImpl) {
      return false
    }
    if (density != other.density) {
      return false
    }
    return if (constraints != other.constraints) {
      false
    } else true
  }

  override fun hashCode(): Int {
    // This combines the same two fields that equals compares.
    return density.hashCode() * 31 + constraints.hashCode()
  }

  override fun toString(): String {
    return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" +
      constraints + ')'
  }

}
