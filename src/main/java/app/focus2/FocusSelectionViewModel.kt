/*
 * Display model holding the item labels to show, empty by default.
 */
package app.focus2

data class FocusSelectionViewModel(
  val items: List<String> = emptyList()
)
