/*
 * A RelativeLayout that inflates a header container and an observable recycler list, and fills the
 * list's GroupAdapter with a header item. Two item decorations draw behind the list: a colored
 * background that follows the scroll, and a shadow around the content rows. Scroll callbacks keep
 * the background decoration's offset current. They also report whether the header is visible or
 * obscured, with a report only when that status changes.
 */
package com.torrono.headerlayout

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.torrono.common.util.childViews
import com.torrono.common.util.displayMetricsOf
import com.torrono.common.util.dpToPx
import com.torrono.common.util.dpToPxInt
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import io.github.fensalio.slice.a
import kotterknife.bindView

class LetterLayoutView : RelativeLayout, ObservableScrollViewCallbacks {

    /**
     * The setter pushes the new value into colorDecoration, so the next decoration pass paints
     * with it.
     */
    var color: Int = Color.WHITE
        set(value) {
            field = value
            colorDecoration.color = value
            recyclerView.v()
        }

    /**
     * Called only on a change between VISIBLE and OBSCURED, never for every scroll event.
     */
    var onHeaderStatusChange: ((HeaderStatus) -> Unit)? = null
    var onActionButtonClick: (() -> Unit)? = null

    /**
     * The setter on color does not run for its initial value, so this starts with the default,
     * white.
     */
    private val colorDecoration = ColorDecoration(color)
    private val headerItem = HeaderItem()
    private val adapter = GroupAdapter<ViewHolder>()
    private var scrollListener: ((Int) -> Unit)? = null
    /**
     * Starts as null, so the first scroll callback always reports a status, because null matches
     * neither value.
     */
    private var headerStatus: HeaderStatus? = null

    /**
     * bindView looks the view up on first access, so it is usable only after the inflate call in
     * init.
     */
    private val headerContainer: ViewGroup by bindView(R.id.layout_header)

    private val recyclerView: ObservableRecyclerView by bindView(R.id.recycler_view_template)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyle: Int)
            : super(context, attributes, defStyle)

    init {
        // Inflation has to come first, because the lines below read recyclerView through bindView.
        inflate(context, R.layout.view_letter_layout, this@LetterLayoutView)
        adapter.b(headerItem)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.a(colorDecoration)
        recyclerView.a(ShadowDecoration(resources))
        // Registers this view so that scroll changes arrive in onScrollChanged.
        recyclerView.setScrollViewCallbacks(this)
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator) {
        recyclerView.itemAnimator = animator
    }

    override fun onDownMotionEvent() = Unit

    override fun onUpOrCancelMotionEvent(transitionState: ScrollState?) = Unit

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        colorDecoration.scrollOffset = scrollY

        scrollListener?.invoke(scrollY)

        // The header counts as obscured once the scroll passes its height minus 80dp. With a 600px
        // header at density 2, the limit is 600 - 160 = 440. A scrollY of 441 gives OBSCURED, and
        // 440 gives VISIBLE.
        if (scrollY > headerContainer.height - dpToPxInt(80, displayMetricsOf(this))) {
            if (headerStatus != HeaderStatus.OBSCURED) {
                onHeaderStatusChange?.invoke(HeaderStatus.OBSCURED)
                headerStatus = HeaderStatus.OBSCURED
            }
        } else if (headerStatus != HeaderStatus.VISIBLE) {
            onHeaderStatusChange?.invoke(HeaderStatus.VISIBLE)
            headerStatus = HeaderStatus.VISIBLE
        }
    }

    // Fills the list background with the current color, starting below the header and following the scroll offset.
    private class ColorDecoration(initialColor: Int) : RecyclerView.ItemDecoration() {
        var color: Int = initialColor
            set(value) {
                field = value
            }

        /**
         * Updated by onScrollChanged with the list's scrollY.
         */
        var scrollOffset = 0

        private val paint = Paint()

        override fun b(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State?) {
            paint.color = color

            val offsetInDp = 256
            val offsetInPx = dpToPx(
                    offsetInDp.toFloat(),
                    displayMetricsOf(parent)
            )

            // The top edge of the fill starts 256dp down and moves up with the scroll. At density
            // 2, scrollOffset 100 gives a top of 512 - 100 = 412px. At scrollOffset 600 the top is
            // -88, so the fill covers the whole height.
            var adjust = offsetInPx - scrollOffset

            canvas.drawRect(parent.left.toFloat(), adjust,
                    parent.right.toFloat(), parent.bottom.toFloat(), paint)
        }
    }

    // Draws a rounded shadow drawable around the visible content items (adapter positions above 0).
    internal class ShadowDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

        private val shadowDrawable: a

        init {

            this.shadowDrawable = a(
                    resources,
                    -0x1,
                    dpToPx(4f, resources.displayMetrics),
                    dpToPx(4f, resources.displayMetrics),
                    dpToPx(4f, resources.displayMetrics))
        }

        override fun b(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State?) {

            val recyclerView: ViewGroup = parent

            val firstChild = recyclerView.childViews().find {
                parent.getChildViewHolder(it).e() == 1
            }

            val lastChild = recyclerView.childViews().find {
                parent.getChildViewHolder(it).e() == parent.layoutManager.J() - 1
            }

            val children = recyclerView.childViews().filter {
                val vh = parent.getChildViewHolder(it);
                vh.e() > 0
            }.sortedBy { it.y }

            // When no child with e() equal to 1 is attached, the top is set 16dp above parent.top.
            // Otherwise it is 16dp above the highest child with e() above 0. At density 2, a child
            // at y 40 gives 40 - 32 = 8.
            val topLine = if (firstChild == null) {
                parent.top - dpToPx(16f, displayMetricsOf(parent))
            } else {
                (children.minBy {
                    it.y
                }?.y ?: parent.top.toFloat()) - dpToPx(16f, displayMetricsOf(parent))
            }

            // When no child with e() equal to J() - 1 is attached, the bottom extends 16dp past
            // parent.bottom. Otherwise it is 8dp above the lowest bottom edge. A child at y 200
            // with height 100 at density 2 gives 300 - 16 = 284.
            val bottomLine = if (lastChild == null) {
                parent.bottom + dpToPx(16f, displayMetricsOf(parent))
            } else {
                (children.maxBy {
                    it.y + it.height
                }?.let { it.y + it.height } ?: parent.bottom.toFloat()) - dpToPx(8f, displayMetricsOf(parent))
            }

            // The shadow is inset 8dp from each side horizontally.
            shadowDrawable.setBounds(
                    (parent.left + dpToPx(8f, displayMetricsOf(parent))).toInt(),
                    topLine.toInt(),
                    (parent.right - dpToPx(8f, displayMetricsOf(parent))).toInt(), bottomLine.toInt())

            shadowDrawable.draw(canvas)
        }
    }

    enum class HeaderStatus {
        VISIBLE, OBSCURED
    }
}
