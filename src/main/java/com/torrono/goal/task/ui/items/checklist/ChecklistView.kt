/*
 * Editable checklist shown as a RecyclerView whose rows come from two groupie Sections:
 * itemSection, with one row per ChecklistItemModel, and staticSection, which holds an add row. The
 * private items list is the source of truth. Every append, insert, removal, text edit or drag move
 * rewrites it and pushes it through updateItems to rebuild itemSection. All of these except a drag
 * move then report it through onItemsUpdated. Row objects are cached by itemId so existing rows
 * are reused. After appends, inserts and removals, a one-shot layout listener moves focus to a row
 * once its views exist.
 */
package com.torrono.goal.task.ui.items.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.showKeyboard
import app.ui.extensions.CollectionExtensionsKt.swap
import checklist.ChecklistAddChildItem
import checklist.ChecklistDragCallback
import checklist.ChecklistEditableChildItem
import checklist.ChecklistItemModel
import com.torrono.goal.R
import com.torrono.goal.`R$id`
import com.xwray.groupie.GroupAdapter as e_2
import com.xwray.groupie.Section as o_2

class ChecklistView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    private val itemsAdapter = e_2<com.xwray.groupie.GroupieViewHolder>()
    private val itemSection = o_2()
    private val staticSection = o_2()

    /**
     * Receives the live items list after changes made from the rows or the add row, and also from
     * the second ChecklistDragCallback lambda.
     */
    var onItemsUpdated: (List<ChecklistItemModel>) -> Unit = {}
    var onUnfocus: () -> Unit = {}
    private var isStatic = true

    private var items = mutableListOf<ChecklistItemModel>()
    /**
     * Keyed by itemId, so updateItems hands back the same ChecklistEditableChildItem for a model
     * whose id is unchanged and only swaps in the newer model.
     */
    private var itemCache = HashMap<Any?, ChecklistEditableChildItem>()

    init {
        inflate(context, R.layout.view_checklist, this)
        layoutManager = LinearLayoutManager(context)

        val addItem = ChecklistAddChildItem()
        addItem.setOnClick {
            appendEmptyItemFromStatic()
        }
        staticSection.l(addItem)

        itemsAdapter.P(itemSection)
        itemsAdapter.P(staticSection)
        adapter = itemsAdapter

        // from and to are cast to Int before moveItem runs. The list is reported only through the
        // second lambda, never from moveItem itself.
        ItemTouchHelper(
            ChecklistDragCallback(
                itemsAdapter,
                { from, to -> moveItem(from as Int, to as Int) },
                { onItemsUpdated(items) }
            )
        ).attachToRecyclerView(this)
    }

    /**
     * The new row's view does not exist yet when updateItems returns, so focusing waits for the
     * next layout pass.
     */
    private fun appendEmptyItemFromStatic() {
        items.add(ChecklistItemModel())
        updateItems(items)

        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first makes the listener fire once, so later layouts do not move
                // focus again.
                view.removeOnLayoutChangeListener(this)
                val nextChild = children
                    .asSequence()
                    .filter(ChecklistItemFilterOne)
                    .firstOrNull()
                // The keyboard is opened only when the focused row contains a titleView.
                nextChild?.requestFocus()
                nextChild
                    ?.findViewById<View>(`R$id`.titleView)
                    ?.let {
                        nextChild
                            .showKeyboard(it)
                    }
            }
        })

        onItemsUpdated(items)
    }

    /**
     * Runs from a row's onAdd callback. An empty row is deleted and focus is released through
     * onUnfocus; otherwise a blank item is inserted right after it. Example: with items [A, B, C]
     * and the call made for B (index 1), the list becomes [A, B, new, C], and the matching child
     * at index 2 gets focus after layout.
     */
    private fun insertEmptyItemAfter(item: ChecklistItemModel) {
        // The model passed in may be the one captured when its row was first cached, so it is
        // found by itemId rather than by its other fields.
        val index = items.indexOfFirst { it.itemId == item.itemId }.let { if (it == -1) null else it }
        if (index != null) {
            val editOrDelete = items.getOrNull(index)
            val isEmpty = editOrDelete?.itemTitle?.isEmpty() == true
            if (isEmpty) {
                items.removeAt(index)
                updateItems(items)
                onItemsUpdated(items)
                onUnfocus()
            } else {
                items.add(
                    index + 1,
                    ChecklistItemModel()
                )
                updateItems(items)
                onItemsUpdated(items)
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // Only children with the checklistItem id are counted, so position index +
                        // 1 matches the new model's place in items when each model has one such
                        // child, in order.
                        val nextChild = children
                            .asSequence()
                            .filter(ChecklistItemFilterTwo)
                            .toList()
                            .getOrNull(index + 1)
                        nextChild?.requestFocus()
                        nextChild
                            ?.findViewById<View>(`R$id`.titleView)
                            ?.let {
                                nextChild
                                    .showKeyboard(it)
                            }
                    }
                })
            }
        }
    }

    /**
     * Deletes the model, then after the next layout focuses the row that was above it and moves
     * its cursor to the end. Removing index 0 gives getOrNull(-1), which is null, so nothing is
     * focused.
     */
    private fun removeItem(item: ChecklistItemModel) {
        val index = items.indexOfFirst {
            it.itemId == item.itemId
        }.let { if (it == -1) null else it }
        if (index != null) {
            items.removeAt(index)
            updateItems(items)
            onItemsUpdated(items)

            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    val prevChild = children
                        .asSequence()
                        .filter(ChecklistItemFilterThree)
                        .toList()
                        .getOrNull(index - 1)
                    // The as? cast skips any child that is not a ChecklistEditableChildView, since
                    // only that type has moveCursorToEnd.
                    val actual = prevChild as? ChecklistEditableChildView
                    actual?.requestFocus()
                    actual?.moveCursorToEnd()
                }
            })
        }
    }

    /**
     * Copies the stored model at that id rather than the model passed in, so the stored model's
     * other fields are kept. onUnfocus runs only when the checked state flips, not on plain text
     * edits.
     */
    private fun updateItemText(
        item: ChecklistItemModel,
        text: String,
        checked: Boolean
    ) {
        val index = items.indexOfFirst { it.itemId == item.itemId }.let { if (it == -1) null else it }
        if (index != null) {
            val oldItem = items[index]
            items[index] =
                items[index].copy(itemTitle = text, isChecked = checked)
            updateItems(items)
            onItemsUpdated(items)

            if (checked != oldItem.isChecked) {
                onUnfocus()
            }
        }
    }

    /**
     * Runs for each move while dragging. It swaps positions and refreshes rows but leaves
     * reporting to the drag callback.
     */
    private fun moveItem(
        from: Int,
        to: Int
    ) {
        swap(items, from, to)
        updateItems(items)
    }

    /**
     * Maps each model to its cached row, creating and wiring a row the first time an itemId is
     * seen. It passes the rows to itemSection and only then replaces items with a copy of data.
     * Callers that pass items itself therefore end up with a fresh list holding the same models.
     */
    fun updateItems(data: List<ChecklistItemModel>) {
        itemSection.T(
            data.map {
                val cacheItem = itemCache[it.itemId]
                if (cacheItem == null) {
                    val newCacheItem = ChecklistEditableChildItem(it)
                    // These handlers capture the first model seen for the id. The target methods
                    // look it up by itemId, so later copies are still found.
                    newCacheItem.onAdd = { insertEmptyItemAfter(it) }
                    newCacheItem.onRemove = { removeItem(it) }
                    newCacheItem.onUpdate = { text, checked ->
                        updateItemText(it, text as String, checked as Boolean)
                    }
                    itemCache[it.itemId] = newCacheItem
                    newCacheItem
                } else {
                    cacheItem.item = it
                    cacheItem
                }
            }
        )
        items = data.toMutableList()
    }

    fun setStatic(value: Boolean) {
        isStatic = value
        if (value) {
            staticSection.y()
        } else {
            // Leaving static mode builds a fresh add row with the same click action as the one
            // created in init.
            staticSection.T(
                listOf(
                    ChecklistAddChildItem().apply {
                        setOnClick {
                            appendEmptyItemFromStatic()
                        }
                    }
                )
            )
        }
    }
}
