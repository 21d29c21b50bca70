/*
 * Shows a list of popup menu options, each rendered as a Groupie item with an icon, a title and a
 * click action. setQuickOptions replaces the whole list. Every option except the last gets a
 * section divider, which the decoration added at setup draws. Each item's click lambda is held in
 * the item and attached to its root view at bind time.
 */
package com.torrono.goal.task.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.MenuOption
import app.ui.extensions.getColor as resolveColor
import app.ui.extensions.getThemeColor
import app.ui.extensions.tint
import app.ui.sections.SectionDividerDecoration
import app.ui.sections.SectionDividers
import app.viewbinding.TaskPopupMenuItemBinding
import com.torrono.goal.R
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.viewbinding.BindableItem

class TaskPopupMenuView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    private val adapter = ChecklistAdapter()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        // Draws the dividers that setQuickOptions marks on items.
        addItemDecoration(SectionDividerDecoration(context, 0, 0))
    }

    fun setQuickOptions(options: List<Pair<MenuOption, () -> Unit>>) {
        // adapter.update diffs against the previous items, matching them by their ids.
        adapter.update(options.mapIndexed { index, (option, onClick) ->

            MenuItem(option).apply {
                setOnClick {
                    onClick()
                }
                // No divider below the last option
                if (options.lastIndex != index) {
                    SectionDividers.applyDivider(this)
                }
            }
        })
    }

    /**
     * The item id comes from the option's hashCode, so options with equal hashes share an id.
     */
    private data class MenuItem(
        val option: MenuOption
    ) : BindableItem<TaskPopupMenuItemBinding>(option.hashCode().toLong()) {

        override fun getLayout() = R.layout.task_popup_menu_item

        override fun initializeViewBinding(view: View): TaskPopupMenuItemBinding {
            return TaskPopupMenuItemBinding.bind(view)
        }

        /**
         * Starts as a no-op; setQuickOptions sets it before the adapter binds the item.
         */
        private var onClick: () -> Unit = {}

        fun setOnClick(onClick: () -> Unit) {
            this.onClick = onClick
        }

        override fun bind(binding: TaskPopupMenuItemBinding, position: Int) {

            // Uses the option's own color when present, otherwise the theme's activeIconColor. The
            // same color is applied to the title and the icon.
            val tintColor = option.optionColor?.let { binding.root.context.resolveColor(it) }
                ?: binding.root.context.getThemeColor(R.attr.activeIconColor)

            binding.root.setOnClickListener {
                onClick()
            }
            binding.title.text = option.value
            binding.icon.setImageResource(option.icon)
            binding.title.setTextColor(tintColor)
            binding.icon.tint(tintColor)
        }
    }
}
