/*
 * Hosts a RecyclerView fed by a Groupie adapter whose first group is a header item, and draws a
 * filled rectangle in the background color from a computed separator line down to the bottom of
 * the list. Scroll callbacks from the observable RecyclerView are forwarded to an optional header
 * scroll listener and are compared against the header container's height to report when the header
 * becomes visible or obscured. The setters for text, height and color push their changes into the
 * header item, followed by a Groupie notifyChanged, or into the decoration.
 */
package com.torrono.headerlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.torrono.common.util.DimensionUtils
import com.torrono.common.util.DisplayHelper
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.j
import kotterknife.bindView

/**
 * View with basic RecyclerView Adapter setup and optional header + header scroll handling
 */
open class HeaderLayoutView : RelativeLayout, ObservableScrollViewCallbacks {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr)

    enum class HeaderStatus {
        VISIBLE,
        OBSCURED,
    }

    /**
     * Null until the first scroll callback, so that first callback always reports a status,
     * whichever one it is.
     */
    private var headerStatus: HeaderStatus? = null

    /**
     * Set by setHeaderView and cleared by clearOnScroll; it receives each scrollY before the
     * header status is evaluated.
     */
    private var onScroll: ((Int) -> Unit)? = null

    /**
     * Used only as the initial visibility passed to headerItem; setActionButtonVisible writes to
     * headerItem directly and does not update this field.
     */
    private var actionButtonVisible = false

    var onActionButtonClick: (() -> Unit)? = null

    var onHeaderStatusChange: ((HeaderStatus) -> Unit)? = null

    /**
     * The initializer does not run the setter, so the setter can reference headerItem even though
     * it is declared further down; later assignments copy the text into the item and notify it.
     */
    var actionButtonText: String = ""
        set(value) {
            field = value
            headerItem.actionButtonText = value
            headerItem.notifyChanged()
        }

    /**
     * Defaults to the theme's android:colorBackground, read from the data of the resolved
     * TypedValue.
     */
    var color: Int = TypedValue().let { typedValue ->
        context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
        typedValue.data
    }
        set(value) {
            field = value
            separatorDecoration.setColor(value)
            recyclerView.v()
        }

    var headerHeight: Int = resources.getDimensionPixelSize(R.dimen.header_height)
        set(value) {
            field = value
            // Skips the notification when the header item already has this height.
            if (headerItem.headerHeight != value) {
                headerItem.headerHeight = headerHeight
                headerItem.notifyChanged()
            }
        }

    var headerMargin: Int = -1
        set(value) {
            field = value
            separatorDecoration.setMargin(value)
            recyclerView.v()
        }

    /**
     * The default puts the line below the action button when the button is visible and otherwise
     * at the header's bottom; if findViewById finds either view missing from parent, it uses
     * parent's top. For example, a header at y = -100 that is 300 tall with a hidden button gives
     * 200.
     */
    var getSeparatorY: (parent: RecyclerView) -> Float = { parent ->
        val header: View? = parent.findViewById<View>(R.id.layout_header)
        val actionButton: View? = parent.findViewById<View>(R.id.button_action)

        if (header != null && actionButton != null) {
            if (actionButton.visibility == View.VISIBLE) {
                header.y + actionButton.y + DisplayHelper.bottomOffset(actionButton)
            } else {
                header.y + header.height
            }
        } else {
            parent.top.toFloat()
        }
    }

    val adapter = GroupAdapter<j>()

    private val headerContainer: ViewGroup by bindView(R.id.layout_header)

    val recyclerView: ObservableRecyclerView by bindView(R.id.recycler_view_template)

    /**
     * This reads color, and headerItem below reads headerHeight and actionButtonText; Kotlin runs
     * initializers in declaration order, so those properties must stay above these lines.
     */
    private val separatorDecoration: SeparatorDecoration = SeparatorDecoration(color)

    private val headerItem = HeaderItem(headerHeight, actionButtonText, actionButtonVisible) { onActionButtonClick?.invoke() }

    init {
        // Must come before the setup below, since headerContainer and recyclerView are bound
        // lazily to views in this inflated layout.
        RelativeLayout.inflate(context, R.layout.view_header_layout, this)

        adapter.b(headerItem)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)
        recyclerView.a(separatorDecoration)

        setFocusableInTouchMode(true)
        recyclerView.setScrollViewCallbacks(this)
    }

    fun setActionButtonVisible(visible: Boolean) {
        headerItem.actionButtonVisible = visible
        headerItem.notifyChanged()
    }

    fun scrollToTop() {
        recyclerView.b(0)
    }

    fun getAdapterItem(position: Int): Item<*> {
        return adapter.getItem(position)
    }

    fun addGroup(group: Group) {
        adapter.b(group)
    }

    fun removeGroup(group: Group) {
        adapter.c(group)
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.a(decoration)
    }

    fun attachItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator) {
        recyclerView.setItemAnimator(animator)
    }

    /**
     * Replaces any previous header view and scroll callback, leaving the container with exactly
     * one child.
     */
    fun setHeaderView(headerView: View, onScroll: (scrollY: Int) -> Unit) {
        this.onScroll = onScroll

        headerContainer.removeAllViews()
        headerContainer.addView(headerView)
    }

    /**
     * Only stops forwarding scroll values; the decoration offset and the header status still
     * update on every scroll.
     */
    fun clearOnScroll() {
        onScroll = null
    }

    override fun onScrollChanged(scrollY: Int, isFirst: Boolean, isDragging: Boolean) {
        onScroll?.invoke(scrollY)
        separatorDecoration.setTopOffset(scrollY)
        // The header counts as obscured once scrollY passes the container height minus dpToPx(80,
        // ...). With a 600 px container and 160 from dpToPx, scrollY 441 is obscured and 440 is
        // visible.
        if (scrollY > headerContainer.height - DimensionUtils.dpToPx(80, DisplayHelper.displayMetrics(this))) {
            // Callbacks fire only when the status changes, not on every scroll event.
            if (headerStatus != HeaderStatus.OBSCURED) {
                onHeaderStatusChange?.invoke(HeaderStatus.OBSCURED)
                headerStatus = HeaderStatus.OBSCURED
            }
        } else {
            if (headerStatus != HeaderStatus.VISIBLE) {
                onHeaderStatusChange?.invoke(HeaderStatus.VISIBLE)
                headerStatus = HeaderStatus.VISIBLE
            }
        }
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
        // Ignore
    }

    override fun onDownMotionEvent() {
        // Ignore
    }

    /**
     * Fills the full width of the parent from getSeparatorY down to the parent's bottom, using the
     * outer view's getSeparatorY as it is at draw time.
     */
    inner class SeparatorDecoration(private var color: Int, private var margin: Int = 0) : RecyclerView.ItemDecoration() {

        private var topOffset = 0

        private val paint = Paint()

        fun setTopOffset(value: Int) {
            topOffset = value
        }

        fun setColor(value: Int) {
            color = value
        }

        fun setMargin(value: Int) {
            margin = value
        }

        override fun b(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The color is applied on each draw, so setColor takes effect on the next pass without
            // recreating the paint.
            paint.color = color

            val x = parent.left.toFloat()
            val y = getSeparatorY(parent)
            val x1 = parent.right.toFloat()
            val y1 = parent.bottom.toFloat()
            canvas.drawRect(x, y, x1, y1, paint)
        }
    }
}
