/*
 * Orders chart entries by ascending x; each argument is cast to Entry, so other types throw
 * ClassCastException.
 */
package com.torrono.design.ui.graph

import com.github.mikephil.charting.data.Entry as j

class XValueComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return (o1 as j).x.compareTo((o2 as j).x)
  }
}
