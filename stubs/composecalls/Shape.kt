// Stand-in pass-through for androidx.compose.ui.graphics.Shape, whose createOutline-Pq9zytI Java
// cannot implement: Java shapes implement a(size, layoutDirection, density), size packed as Size packs it.
package composecalls

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class Shape : androidx.compose.ui.graphics.Shape {
    abstract fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL), layoutDirection, density)
}
