/*
 * Shows a task popup with a title, a completion checkbox, a quick-option menu and a list of notes,
 * attachments and checklist rows. Each content setter updates or clears its own section, then sets
 * the divider from the adapter's total row count. User actions leave the view only through the
 * three callback properties, which do nothing until a caller assigns them.
 */
package com.torrono.goal.task.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import app.goal5.ListItem

import com.torrono.multicheck.MultiCheckState

import checklist.ChecklistItemModel

import com.torrono.goal.R

import android.view.LayoutInflater

import app.goal.details.ContentLinkItem
import app.goal.details.SimpleLinkItem

import sections.SectionItemDecoration
import app.ui.sections.groupieLayout

import app.viewbinding.TaskPopupBinding
import app.viewbinding.TextViewBinding

import com.xwray.groupie.GroupAdapter as e_2
import com.xwray.groupie.Section as o_2

import com.xwray.groupie.viewbinding.BindableItem as a_2

import app.animation.MenuOption

class TaskPopupView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    internal val binding = TaskPopupBinding.inflate(LayoutInflater.from(context), this)
    private val notesSection = o_2()
    private val attachmentsSection = o_2()
    private val checklistSection = o_2()
    private val adapter = e_2<com.xwray.groupie.GroupieViewHolder>()

    var onTapCheckbox: () -> Unit = {}
    var onChecklistItemChecked: (Any, Boolean) -> Unit = { _, _ -> }
    var onTapAttachment: (ListItem) -> Unit = {}

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SectionItemDecoration(this.context))
        // The sections are added once, in this order, so notes always show above attachments and
        // attachments above checklist rows.
        adapter.add(notesSection)
        adapter.add(attachmentsSection)
        adapter.add(checklistSection)
        binding.checkbox.setOnClickListener {
            // A tap always animates from unchecked to checked, whatever the current state, before
            // calling onTapCheckbox.
            binding.checkbox.createTransition(MultiCheckState.Single(false), MultiCheckState.Single(true)).start()
            onTapCheckbox()
        }
    }

    // The divider is only shown while the list has any content.
    private fun updateDividerVisibility() {
        // The count covers all three sections, so content in any of them shows the divider;
        // INVISIBLE still keeps its layout space.
        val shouldHide = adapter.itemCount == 0
        binding.divider.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
    }

    fun setAttachments(attachments: List<ListItem>) {
        // Each attachment type becomes its own link item, and a tap passes the original ListItem
        // to onTapAttachment.
        attachmentsSection.update(attachments.map {
            when (it) {
                is ListItem.Content -> ContentLinkItem(it)
                    .apply { setOnClick { onTapAttachment(it) } }
                is ListItem.Simple -> SimpleLinkItem(it)
                    .apply { setOnClick { onTapAttachment(it) } }
            }
        })
        updateDividerVisibility()
    }

    /**
     * Sets the state with no transition, unlike a tap.
     */
    fun setChecked(checked: Boolean) = binding.checkbox.bind(MultiCheckState.Single(checked))

    fun setChecklist(items: List<ChecklistItemModel>) {
        // A new group is built on every call, and update replaces the section's previous checklist
        // rows.
        val section = groupieLayout<com.xwray.groupie.Group>(ChecklistBuilder(items, this))
        checklistSection.update(section)
        updateDividerVisibility()
    }

    fun setNotes(s: String?) {
        // Null, empty or whitespace-only notes remove the notes row instead of showing a blank
        // one.
        if (s.isNullOrBlank()) {
            notesSection.clear()
        } else {
            notesSection.update(listOf(NotesItem(s)))
        }
        updateDividerVisibility()
    }

    fun setQuickOptions(options: List<Pair<MenuOption, () -> Unit>>) {
        binding.menuView.setQuickOptions(options)
    }

    fun setTaskTitle(title: String) {
        binding.title.text = title
    }

    /**
     * The constant id makes each new notes item count as the same row as the one it replaces.
     */
    private data class NotesItem(private val notes: String) : a_2<TextViewBinding>(1000) {
        override fun initializeViewBinding(view: View): TextViewBinding = TextViewBinding.bind(view)

        override fun bind(binding: TextViewBinding, position: Int) {
            binding.text.text = notes
        }

        override fun getLayout(): Int = R.layout.item_task_popup_notes
    }
}
