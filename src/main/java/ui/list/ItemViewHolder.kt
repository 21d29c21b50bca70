/*
 * Binds one list row and reports taps anywhere on it to the owning adapter, using the row's
 * current position.
 */
package ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View, private val adapter: ItemAdapter) :
  RecyclerView.ViewHolder(itemView), View.OnClickListener {

  val label: TextView

  init {
    itemView.setOnClickListener(this)
    // The row view must be a ViewGroup whose first child is a TextView, or these casts throw.
    label = (itemView as ViewGroup).getChildAt(0) as TextView
  }

  override fun onClick(view: View) {
    adapter.onItemClick(adapterPosition)
  }
}
