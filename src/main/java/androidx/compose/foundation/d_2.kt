/*
 * A Compose draw modifier node that paints a background behind its content, using a solid color, a
 * brush with alpha, or both, clipped to a shape. draw takes a rectangle fast path when the shape
 * is exactly RectangleShape. For any other shape it builds an Outline, or reuses the one cached
 * from the previous draw, and then fills it. The setters only replace the fields that the next
 * draw reads. Content is drawn last, so it sits on top of the fill.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection

private class d_2(
    color: Color,
    brush: Brush?,
    alpha: Float,
    shape: Shape
) : Modifier.Node(), DrawModifierNode {

    private var E: Color = color
    private var F: Brush? = brush
    private var G: Float = alpha
    private var H: Shape = shape

    // naive cache outline calculation if size is the same
    private var I: Size? = null
    private var J: LayoutDirection? = null
    private var K: Outline? = null
    private var L: Shape? = null

    private fun ContentDrawScope.J1() {
        val outline: Outline

        val isSizeTheSame = size == I &&
            layoutDirection == J && H == L
        // shape and layout direction is the same, reuse the same outline
        if (isSizeTheSame) {
            outline = K!!
        } else {
            // otherwise recalculate the outline
            outline = H.createOutline(size, layoutDirection, this)
        }

        // The color fill is drawn first and the brush is drawn over it, so both appear when both
        // are set; G applies only to the brush.
        if (E.isSpecified) {
            drawOutline(outline, color = E)
        }
        F?.let {
            drawOutline(outline, brush = it, alpha = G)
        }

        // The cache is saved after drawing, so the next frame at the same size, direction and
        // shape skips createOutline.
        K = outline
        I = size
        J = layoutDirection
        L = H
    }

    private fun ContentDrawScope.K1() {
        if (E.isSpecified) {
            drawRect(color = E)
        }
        F?.let {
            drawRect(brush = it, alpha = G)
        }
    }

    fun L1(brush: Brush?) {
        this.F = brush
    }

    fun M1(color: Color) {
        this.E = color
    }

    fun N(shape: Shape) {
        this.H = shape
    }

    fun d(alpha: Float) {
        this.G = alpha
    }

    override fun ContentDrawScope.draw() {
        // This is an identity check, so a different Shape instance that is also rectangular takes
        // the outline path.
        if (H === RectangleShape) {
            // shortcut to avoid Outline calculation and allocation
            K1()
        } else {
            J1()
        }
        drawContent()
    }
}
