package com.torrono.goal.task.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import app.goal5.ListItem

import checkbox.CheckState

import checklist.ChecklistItemModel

import com.torrono.goal.R

import extensions.layoutInflater

import app.goal.details.ContentLinkItem
import app.goal.details.SimpleLinkItem

import sections.SectionItemDecoration
import sections.buildSections

import app.viewbinding.TaskPopupBinding
import app.viewbinding.TextViewBinding

import ww.e_2
import ww.o_2

import xw.a_2

import zy.m_2

class TaskPopupView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    internal val binding = TaskPopupBinding.inflate(layoutInflater(), this)
    private val notesSection = o_2()
    private val attachmentsSection = o_2()
    private val checklistSection = o_2()
    private val adapter = e_2()

    var onTapCheckbox: () -> Unit = {}
    var onChecklistItemChecked: (Any, Boolean) -> Unit = { _, _ -> }
    var onTapAttachment: (ListItem) -> Unit = {}

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SectionItemDecoration(this.context))
        adapter.P(notesSection)
        adapter.P(attachmentsSection)
        adapter.P(checklistSection)
        binding.checkbox.setOnClickListener {
            // Always animates from unchecked to checked, whatever the current state; onTapCheckbox
            // runs after the animation starts.
            binding.checkbox.animateBetween(CheckState(false), CheckState(true)).start()
            onTapCheckbox()
        }
    }

    // The divider is only shown while the list has any content.
    private fun updateDividerVisibility() {
        val shouldHide = adapter.n() == 0
        // INVISIBLE keeps the divider's space, so the layout does not shift when content appears
        // or goes.
        binding.divider.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
    }

    fun setAttachments(attachments: List<ListItem>) {
        attachmentsSection.T(attachments.map {
            // The when is used as a value, so it must cover every ListItem subtype or it won't
            // compile.
            when (it) {
                is ListItem.Content -> ContentLinkItem(it)
                    .apply { setOnClick { onTapAttachment(it) } }
                is ListItem.Simple -> SimpleLinkItem(it)
                    .apply { setOnClick { onTapAttachment(it) } }
            }
        })
    }

    fun setChecked(checked: Boolean) = binding.checkbox.setState(CheckState(checked))

    fun setChecklist(items: List<ChecklistItemModel>) {
        // buildSections yields nested lists; flatten turns them into one list in checklist order.
        val section = buildSections(ChecklistBuilder(items, this)).flatten()
        checklistSection.T(section)
        updateDividerVisibility()
    }

    fun setNotes(s: String?) {
        // Null, empty and whitespace-only notes all take the y() branch.
        if (s.isNullOrBlank()) {
            notesSection.y()
        } else {
            notesSection.T(listOf(NotesItem(s)))
        }
        updateDividerVisibility()
    }

    fun setQuickOptions(options: List<m_2>) {
        binding.menuView.setQuickOptions(options)
    }

    fun setTaskTitle(title: String) {
        binding.title.text = title
    }

    /**
     * As a data class, two NotesItem with the same text are equal.
     */
    private data class NotesItem(private val notes: String) : a_2<TextViewBinding>(1000) {
        override fun C(view: View): TextViewBinding = TextViewBinding.bind(view)

        /**
         * position is not used; every notes row shows the same text.
         */
        override fun x(binding: TextViewBinding, position: Int) {
            binding.text.text = notes
        }

        override fun k(): Int = R.layout.item_task_popup_notes
    }
}
