/*
 * Truncates toward zero: 2.9 gives "2", -2.9 gives "-2".
 */
package com.torrono.design.ui.graph

internal object IntLabelFormatter : (Float) -> String {
  override fun invoke(value: Float): String = format(value)

  fun format(value: Float): String = value.toInt().toString()
}
