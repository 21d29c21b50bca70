/*
 * Renders a checklist inside a list item. bindChecklist, which x delegates to, sends header clicks
 * and loss of focus to onClick and pushes checklistItems into the view. It also copies the view's
 * edits back into checklistItems before calling onItemsChanged. equals and hashCode compare only
 * titles and checked states and ignore itemId.
 */
package checklist

import android.view.View
import app.viewbinding.ChecklistBinding
import com.torrono.goal.R

class ChecklistAdapterItem(
  checklist: List<ChecklistItemModel> = listOf()
) : com.xwray.groupie.viewbinding.BindableItem<ChecklistBinding>(11L) {

  var checklistItems: List<ChecklistItemModel> = checklist

  var onClick: () -> Unit = {}

  var onItemsChanged: (List<ChecklistItemModel>) -> Unit = {}

  override fun k(): Int = R.layout.task_details_item_checklist

  private fun handleClick(view: View) {
    onClick()
  }

  fun bindChecklist(
    binding: ChecklistBinding,
    position: Int
  ) {
    binding.header.setOnClickListener { view -> handleClick(view) }
    // Storing the edited list before the callback keeps later rebinds and equality checks in step
    // with the user's changes.
    binding.checklist.onItemsUpdated = {
        checklistItems = it; onItemsChanged(it)
    }
    binding.checklist.onUnfocus = {
        onClick()
    }
    binding.checklist.updateItems(checklistItems)
  }

  override fun x(
    viewBinding: ChecklistBinding,
    position: Int
  ) {
    bindChecklist(viewBinding, position)
  }


  override fun C(view: View) = ChecklistBinding.bind(view)

  override fun equals(other: Any?): Boolean {
    if (other !is ChecklistAdapterItem) {
      return false
    }

    // Items with the same titles and checks in the same order compare equal even when their ids
    // differ, for example two default PlaceholderId instances.
    val thisList = this.checklistItems.map { it.itemTitle to it.isChecked }
    val otherList = other.checklistItems.map { it.itemTitle to it.isChecked }
    return thisList == otherList
  }

  override fun hashCode(): Int {
    return checklistItems.map { it.itemTitle to it.isChecked }.hashCode()
  }
}
