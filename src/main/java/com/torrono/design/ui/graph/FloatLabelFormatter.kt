/*
 * Prints a float unchanged, e.g. 2.5 becomes "2.5".
 */
package com.torrono.design.ui.graph

internal object FloatLabelFormatter : (Float) -> String {
  override fun invoke(value: Float): String = format(value)

  fun format(value: Float): String = value.toString()
}
