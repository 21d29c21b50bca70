/*
 * Immutable screen state: an optional wheel and the chosen categories, both empty by default.
 */
package app.focus2

import app.ixtavio.wheel.Wheel

data class FocusSelectionState(
  val wheel: Wheel? = null,
  val selectedCategories: Set<Category> = emptySet()
)
