/*
 * Closed set of events for the focus selection screen: wheel and display updates, an item click by
 * position, and init and cancel signals.
 */
package app.focus2

import app.ixtavio.wheel.Wheel

sealed class FocusEvent {
  // Base for events declared outside this file.
  abstract class Extension protected constructor() : FocusEvent()
  data class WheelUpdated(val wheel: Wheel) : FocusEvent()
  data class ItemClicked(val position: Int) : FocusEvent()
  data class DisplayUpdated(val viewModel: FocusSelectionViewModel) : FocusEvent()
  object Init : FocusEvent()
  object Cancel : FocusEvent()
}
