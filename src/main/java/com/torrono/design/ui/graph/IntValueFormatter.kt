package com.torrono.design.ui.graph

import com.github.mikephil.charting.e.j
import com.github.mikephil.charting.f.f
import com.github.mikephil.charting.k.i

internal object IntValueFormatter : f {
  /**
   * toInt truncates toward zero: 3.9 shows "3", -2.7 shows "-2".
   */
  override fun a(v: Float, entry: j?, dataSetIndex: Int, viewPortHandler: i?): String = v.toInt().toString()
}
