/*
 * A LinearLayout tooltip whose layout depends on its placement, filled with text rows and tappable
 * menu rows. It is then anchored to a target inside a CoordinatorLayout, where it scales and
 * slides in. attachTo adds it, replacing a previously tagged tooltip, and calls show after layout;
 * dismiss animates it out and removes it from the container that attachTo recorded.
 */
package app.ui2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torrono.design.R
import com.torrono.design.`R$id`

class Tooltip(
    context: Context,
    private val tooltipOrientation: PopupPlacement
) : LinearLayout(context) {

    /**
     * Set by attachTo and cleared once dismiss removes the tooltip; while null, dismiss only hides
     * it.
     */
    private var parentGroup: ViewGroup? = null

    private val contentContainer: ViewGroup
    private val nubView: View

    init {
        when (this.tooltipOrientation) {
            PopupPlacement.ABOVE -> inflate(context, R.layout.view_tooltip_above, this)
            PopupPlacement.BELOW -> inflate(context, R.layout.view_tooltip_below, this)
            PopupPlacement.END -> inflate(context, R.layout.view_tooltip_end, this)
            else -> {}
        }

        contentContainer = findViewById(`R$id`.tooltipContent)
        nubView = findViewById(`R$id`.tooltipNub)

        orientation = VERTICAL
        clipToPadding = false
        // This tag lets attachTo find and remove an earlier tooltip in the same container.
        tag = "tooltip"
    }

    /**
     * Starts at scale 0, shifted by half its height, and grows back while pivoting on the nub's
     * horizontal centre and the content's vertical middle. Content and nub fade in with the same
     * delay. It needs measured sizes, which is why attachTo calls it after layout.
     */
    fun show(delay: Long = 0) {
        visibility = View.VISIBLE
        alpha = 1f
        scaleX = 0f
        scaleY = 0f
        translationY = animationTranslationY
        pivotX = nubView.right.toFloat() - (nubView.width / 2)
        pivotY = contentContainer.height.toFloat() / 2
        animate().scaleX(1f).scaleY(1f).translationY(0f).setStartDelay(delay).start()
        contentContainer.alpha = 0f
        contentContainer.animate().alpha(1f).setStartDelay(delay).start()

        nubView.alpha = 0f
        nubView.animate().alpha(1f).setStartDelay(delay).start()
    }

    fun dismiss() {
        animate()
            .alpha(0f)
            .translationY(animationTranslationY)
            .scaleX(0f)
            .scaleY(0f)
            .withEndAction { hideAndRemove(this) }
            .start()
    }

    /**
     * Without a parentGroup, the tooltip is only set to GONE.
     */
    private fun hideAndRemove(tooltip: Tooltip) {
        tooltip.visibility = View.GONE
        tooltip.parentGroup?.removeView(tooltip)
        tooltip.parentGroup = null
    }

    /**
     * Half the height, signed so that the tooltip slides toward its target: a 120 px tall ABOVE or
     * END tooltip starts 60 px lower, and a BELOW one starts 60 px higher.
     */
    private val animationTranslationY: Float
        get() = when (tooltipOrientation) {
            PopupPlacement.ABOVE -> height.toFloat()
            PopupPlacement.BELOW -> -height.toFloat()
            PopupPlacement.END -> height.toFloat()
        } / 2


    private fun invokeItemClick(item: TooltipMenuItem, view: View) {
        item.onItemClick()
    }

    /**
     * Runs init on a fresh MenuBuilder, then inflates one row per collected item, in order, into a
     * new menu that is appended to the content.
     */
    fun addMenu(init: MenuBuilder.() -> Unit) {
        val menuBuilder = MenuBuilder()
        menuBuilder.init()

        val menu = LayoutInflater.from(context).inflate(R.layout.view_tooltip_menu, contentContainer, false) as LinearLayout
        menuBuilder.getItems().forEach { item ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.view_tooltip_menu_item, menu, false)
            val itemText = itemView.findViewById<TextView>(`R$id`.tooltipMenuItemText)
            val itemIcon = itemView.findViewById<ImageView>(`R$id`.tooltipMenuItemIcon)
            itemText.setText(item.title)
            itemIcon.setImageResource(item.icon)
            menu.addView(itemView)
            itemView.setOnClickListener { invokeItemClick(item, it) }
        }
        contentContainer.addView(menu)
    }

    /**
     * When both are given, text is used and textResId is ignored.
     */
    fun addText(@StringRes textResId: Int? = null, text: String? = null) {
        ViewHelpers.checkValue("message", text, textResId)

        val tooltipText = LayoutInflater.from(context).inflate(R.layout.view_tooltip_text, contentContainer, false) as TextView
        when {
            text != null -> tooltipText.text = text
            textResId != null -> tooltipText.setText(textResId)
        }

        contentContainer.addView(tooltipText)
    }

    fun attachTo(target: View) {
        val parent = ViewHelpers.findContainer(target)
        // Only a CoordinatorLayout container is handled; for any other container nothing is added
        // and the tooltip never shows.
        if (parent is CoordinatorLayout) {
            val existingTooltip = parent.findViewWithTag<Tooltip>("tooltip")
            existingTooltip?.let { it.parent as? ViewGroup }?.removeView(existingTooltip)
            // ABOVE and END use top gravity and BELOW uses bottom gravity, each centred
            // horizontally; the same value serves as the anchor gravity, and anchoring relies on
            // the target's id.
            val gravity = when (tooltipOrientation) {
                PopupPlacement.ABOVE, PopupPlacement.END -> Gravity.TOP
                PopupPlacement.BELOW -> Gravity.BOTTOM
            } or Gravity.CENTER_HORIZONTAL
            val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.gravity = gravity
                anchorGravity = gravity
                setAnchorId(target.id)
            }
            parent.addView(this, layoutParams)
            parentGroup = parent
            val vto = viewTreeObserver
            // Shows once after the first global layout, when the height and nub width are known;
            // if the captured observer is no longer alive, the current one is used to unregister.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    show()
                    if (vto.isAlive) {
                        vto.removeOnGlobalLayoutListener(this)
                    } else {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }


    inner class MenuBuilder {
        private var items: MutableList<TooltipMenuItem> = mutableListOf()
        fun getItems(): List<TooltipMenuItem> {
            return items
        }

        /**
         * When both are given, titleResId is used instead of title and is resolved to a string at
         * once with the tooltip's context.
         */
        fun addItem(@StringRes titleResId: Int? = null, @DrawableRes icon: Int, title: String? = null, onItemClick: () -> Unit) {
            ViewHelpers.checkValue("item", title, titleResId)
            if (titleResId != null) {
                items.add(TooltipMenuItem(context.getString(titleResId), icon, onItemClick))
            } else if (title != null) {
                items.add(TooltipMenuItem(title, icon, onItemClick))
            }
        }
    }
}
