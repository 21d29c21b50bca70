/*
 * Mutable per-child data for row and column layouts: a weight, a fill flag and an optional
 * cross-axis alignment. Equality, hashing and toString are value-based over these three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.layout

import androidx.compose.foundation.layout.CrossAxisAlignment

class RowColumnParentData(
  var weight: Float = 0f,
  var fill: Boolean = true,
  var crossAxisAlignment: CrossAxisAlignment? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.ui.layout.RowColumnParentData) return false
    // compareTo treats NaN as equal to NaN and tells 0f from -0f, which agrees with the
    // floatToIntBits used in hashCode.
    if (weight.compareTo(other.weight) != 0) return false
    if (fill != other.fill) return false
    if (crossAxisAlignment != other.crossAxisAlignment) return false
    return true
  }

  override fun hashCode(): Int {
    // Example: weight 1f, fill true and no alignment give (floatToIntBits(1f) * 31 + 1) * 31 + 0.
    var result = (java.lang.Float.floatToIntBits(
      weight
    ) * 31 + (if (fill) 1 else 0)) * 31
    result += if (crossAxisAlignment != null) crossAxisAlignment.hashCode() else 0
    return result
  }

  override fun toString(): String {
    return "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment)"
  }
}
