/*
 * Describes one goal row in a list, backed by a generated view binding. Its binding pass fills in
 * the title, image or icon and dimming, and sends row clicks to an optional callback.
 */
package app.goal2

import android.view.View
import app.viewbinding.GoalRowBinding
import com.torrono.goal.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The item id comes from id.hashCode(), so two items with equal ids share one item id.
 */
data class GoalRowItem(
    val id: Any,
    val title: String,
    private val imageUrl: String? = null,
    private val iconResourceId: Int? = null,
    private val iconTint: Int? = null,
    private val iconAlpha: Float? = null, val isDimmed: Boolean = false, ) : BindableItem<GoalRowBinding>(id.hashCode().toLong()) {

    /**
     * The data class's equals, hashCode and copy ignore this field, because it is not a
     * constructor property.
     */
    var clickListener: (() -> Unit)? = null

    /**
     * Each optional part is hidden outright when its value is null, so a row view bound again with
     * other data drops the previous image or icon.
     */
    override fun x(viewBinding: GoalRowBinding, position: Int) {
        viewBinding.row.apply {
            title = this@GoalRowItem.title

            if (imageUrl == null) {
                hideImage()
            } else {
                loadImage(imageUrl)
            }

            setDimmed(isDimmed)

            if (iconResourceId == null) {
                hideIcon()
            } else {
                setIcon(iconResourceId, iconTint, iconAlpha)
            }

            // The listener reads clickListener only when a click happens, so a callback assigned
            // after binding is still used, and a null one makes the click do nothing.
            setOnClickListener { onRowClicked(it) }
        }
    }

    override fun k(): Int = R.layout.item_goal_row

    override fun C(view: View): GoalRowBinding = GoalRowBinding.bind(view)

    private fun onRowClicked(view: View) {
        clickListener?.invoke()
    }
}
