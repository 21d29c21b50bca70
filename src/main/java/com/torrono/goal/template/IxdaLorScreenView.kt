/*
 * Builds a goal template screen with a collapsing toolbar, a banner and a Groupie list. The list
 * holds, in this order, an accept button, a start date and duration row, a description row and a
 * section of tasks. The init block creates the items, forwards their clicks to the public callback
 * properties and hands all four to the adapter once. Each setter afterwards changes one item in
 * place and calls notifyChanged, or updates the task section or the header views directly.
 * Callbacks are read when events fire, so they can be assigned after construction.
 */
package com.torrono.goal.template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui2.CollapsingToolbarHelper
import counters.Counter as GoalBanner
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import app.common.Duration2
import app.ui.extensions.layoutInflater
import org.joda.time.LocalDate
import app.ui4.configureToolbar
import app.viewbinding.IxdaLorScreenBinding

class IxdaLorScreenView(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    private val toolbarHelper = CollapsingToolbarHelper()
    private val binding: IxdaLorScreenBinding
    private val acceptItem: AcceptButtonItem
    private val dataItem: DataItem
    private val descriptionItem: DescriptionItem
    private val taskItems: Section

    var onAcceptClick: () -> Unit = {}
    var onCloseClick: () -> Unit = {}
    var onStartDateClick: () -> Unit = {}
    var onFavoriteClick: () -> Unit = {}
    var onTaskClick: (IxdaLorScreenTask) -> Unit = {}

    init {
        // Inflating with this view as parent attaches the layout's views directly to this view.
        binding = IxdaLorScreenBinding.inflate(layoutInflater, this)

        acceptItem = AcceptButtonItem()
        // The lambda calls the property rather than copying it, so a later assignment to
        // onAcceptClick is still honoured.
        acceptItem.onAcceptClick = { onAcceptClick() }

        dataItem = DataItem()
        dataItem.onStartDateClick = { onStartDateClick() }

        descriptionItem = DescriptionItem()

        taskItems = Section()
        val adapter = GroupieAdapter()
        binding.recyclerView.adapter = adapter
        val toolbar = binding.toolbar
        configureToolbar(toolbar,
                onNavigationClick = { onCloseClick() },
                menuRes = R.menu.goal_template,
                onMenuItemClick = { if (it == `R$id`.action_favorite) onFavoriteClick() })

        with(toolbarHelper) {
            val appBar = binding.appBarLayout
            val collapsing = binding.collapsingToolbar
            bind(appBar, collapsing, toolbar)
        }

        // The order of this list is the order of rows on screen.
        val sections = listOf(acceptItem, dataItem, descriptionItem, taskItems)
        adapter.update(sections)
    }

    fun setAcceptButtonLabel(labelRes: Int) {
        // When the label is already the requested one, the rebind is skipped.
        if (acceptItem.labelRes != labelRes) {
            acceptItem.labelRes = labelRes
            acceptItem.notifyChanged()
        }
    }

    fun setBanner(banner: GoalBanner?) {
        if (banner == null) {
            // GONE removes the banner from the layout, so the space it took is freed.
            binding.bannerRoot.setVisibility(View.GONE)
        } else {
            binding.bannerRoot.setVisibility(View.VISIBLE)
            binding.bannerTitle.setText(context.getString(R.string.goal_template_banner_title, banner.count))
        }
    }

    fun setDescription(description: String?) {
        descriptionItem.description = description
        // The item is changed in place. Without notifyChanged the list would keep showing the old
        // description.
        descriptionItem.notifyChanged()
    }

    fun setDuration(duration: Duration2?) {
        dataItem.duration = duration
        dataItem.notifyChanged()
    }

    fun setFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            toolbarHelper.setMenuItemIcon(`R$id`.action_favorite, R.drawable.ic_bookmarked)
        } else {
            toolbarHelper.setMenuItemIcon(`R$id`.action_favorite, R.drawable.ic_bookmark)
        }
    }

    fun setHeaderImage(url: String) {
        binding.header.loadImage(url)
    }

    fun setStartDate(date: LocalDate) {
        dataItem.startDate = date
        dataItem.notifyChanged()
    }

    fun setTasks(tasks: List<IxdaLorScreenTask>) {
        // Each call builds fresh items, and each one captures its own task for the click callback.
        // The section is then updated to this list as a whole.
        val items = tasks.map { task ->
            TaskItem(task).apply {
                setOnClickListener {
                    onTaskClick(task)
                }
            }
        }
        taskItems.update(items)
    }

    fun setTitle(title: String) {
        // The title goes both to the header and to the collapsing toolbar helper, so it is shown
        // whether the bar is expanded or collapsed.
        binding.header.title = title
        toolbarHelper.setTitle(title)
    }
}
