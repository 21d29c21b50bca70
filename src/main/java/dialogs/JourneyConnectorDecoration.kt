/*
 * Draws a connector drawable between neighbouring rows of a RecyclerView, by default between
 * consecutive TaskItem rows. shouldDrawDivider allows a connector only when a child and the next
 * child both pass the test, don't overlap, and the child isn't being dragged. getChildAlpha fades
 * the connector with the fainter of the two rows.
 */
package dialogs

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewExtensionsKt
import app.goal6.TaskItem
import app.ui.extensions.childViews
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui2.DividerDecoration
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder
import com.torrono.app.R
import kotlin.math.min

class JourneyConnectorDecoration(
    context: Context,
    private val test: (ItemViewHolder) -> Boolean = { it.item is TaskItem }
) : DividerDecoration(
    context,
    56.dpToPixelSizeFromContext(context),
    15.dpToPixelSizeFromContext(context)
) {

    override fun getDividerResId(): Int = R.drawable.on_journey_connector

    // True when either vertical edge of other lies within view's span shrunk by 1 px at each end.
    // For example, view at y 100 with height 50 gives 101..149, so other at y 140 overlaps.
    private fun isOverlapping(view: View, other: View): Boolean {
        return (view.y + 1F..view.y + view.height - 1F).run {
            contains(other.y) || contains(other.y + other.height)
        }
    }

    override fun getChildAlpha(parent: RecyclerView, child: View): Float {
        val alpha = super.getChildAlpha(parent, child)
        val index = parent.indexOfChild(child)
        parent.childViews.elementAtOrNull(index + 1)?.let { nextChild ->
            return min(nextChild.alpha, alpha)
        }

        return alpha
    }

    override fun shouldDrawDivider(parent: RecyclerView, child: View): Boolean {
        val holder = parent.getChildViewHolder(child) as? ItemViewHolder ?: return false
        if (test(holder).not()) return false

        val index = parent.indexOfChild(child)

        // The last child has no next child and gets no connector.
        parent.childViews.elementAtOrNull(index + 1)?.let { nextChild ->
            (parent.getChildViewHolder(nextChild) as? ItemViewHolder)?.let { nextHolder ->
                if (test(nextHolder).not()) return false
            } ?: return false

            return isOverlapping(nextChild, child).not() && ViewExtensionsKt.isDragged(child).not()
        } ?: return false
    }
}
