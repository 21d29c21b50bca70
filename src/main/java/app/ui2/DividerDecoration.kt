/*
 * Draws a divider drawable along the bottom edge of each RecyclerView child, under the items and
 * inset from the list's side padding. Subclasses can skip children, change where the alpha comes
 * from or swap the drawable through the three open hooks.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.childViews
import com.torrono.design.R

open class DividerDecoration(
    context: Context,
    private val insetLeft: Int = 0,
    private val insetRight: Int = 0
) : RecyclerView.ItemDecoration() {

    @DrawableRes
    private val dividerResId = R.drawable.divider

    /**
     * Resolved on first draw, so a subclass override of getDividerResId is already in effect; the
     * !! throws if the drawable cannot be loaded.
     */
    private val divider by lazy {
        ContextCompat.getDrawable(
            context,
            getDividerResId()
        )!!
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        // A child with any elevation above zero gets no divider.
        if (child.elevation > 0) return
        val left = parent.paddingLeft + insetLeft
        val right = parent.width - parent.paddingRight - insetRight
        // The divider sits inside the child's bottom edge and follows its translation: bottom 200,
        // translationY 10 and intrinsic height 2 give top 208 and bottom 210.
        val top =
            child.bottom + child.translationY.toInt() - divider.intrinsicHeight
        val bottom = child.bottom + child.translationY.toInt()

        // Divider should be drawn with same alpha as child.
        divider.setBounds(left, top, right, bottom)
        // A child alpha of 0.5 maps to 127 of 255.
        divider.alpha = (getChildAlpha(parent, child) * 255).toInt()
        divider.draw(canvas)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.childViews().forEach { child ->
            if (shouldDrawDivider(parent, child)) {
                drawDivider(canvas, parent, child)
            }
        }
    }

    open fun shouldDrawDivider(parent: RecyclerView, child: View): Boolean = true
    open fun getChildAlpha(parent: RecyclerView, child: View): Float = child.alpha
    open fun getDividerResId(): Int = dividerResId
}
