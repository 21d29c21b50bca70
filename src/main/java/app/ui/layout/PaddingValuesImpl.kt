/*
 * Stores padding in start/end terms and resolves left and right against the layout direction. In
 * Ltr, start is left and end is right; in Rtl the two swap. Top and bottom are returned unchanged.
 */
package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class PaddingValuesImpl(
  private val start: Dp,
  private val top: Dp,
  private val end: Dp,
  private val bottom: Dp
) : PaddingValues {
  override fun calculateBottomPadding(): Dp {
    return bottom
  }

  override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
    // Example: with start = 4.dp and end = 8.dp, right is 8.dp in Ltr and 4.dp in Rtl.
    return if (layoutDirection == LayoutDirection.Ltr) end else start
  }

  override fun calculateTopPadding(): Dp {
    return top
  }

  override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
    return if (layoutDirection == LayoutDirection.Ltr) start else end
  }

  override fun equals(other: Any?): Boolean {
    // Only another PaddingValuesImpl can be equal, so a different PaddingValues that resolves to
    // the same values is not equal.
    if (other !is PaddingValuesImpl) {
      return false
    }
    return start == other.start && top ==
      other.top && end == other.end && bottom ==
      other.bottom
  }

  override fun hashCode(): Int {
    // This folds the four fields in declaration order with multiplier 31, over the same fields
    // that equals compares.
    var result = start.hashCode()
    result = 31 * result + top.hashCode()
    result = 31 * result + end.hashCode()
    result = 31 * result + bottom.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaddingValues(" + "start=" + start + ", " +
            "top=" + top + ", " +
            "end=" + end + ", " +
            "bottom=" +
      bottom + ")"
  }
}
