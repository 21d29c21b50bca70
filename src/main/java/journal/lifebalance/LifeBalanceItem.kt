/*
 * Binds one journal list entry: the adapter inflates ixta_vio_item, initializeViewBinding wraps
 * it, and bind passes both assessments to its view.
 */
package journal.lifebalance

import android.view.View
import app.R
import app.ixtavio.wheel.BelroDor
import app.journal.events.ClickableListItem
import app.journal.events.EventInfo
import viewbinding.IxtaVioItemBinding

/**
 * A life balance assessment of the journal list, shown against the previous one.
 */
data class LifeBalanceItem(
    private val id: String,
    private val eventInfo: EventInfo,
    private val assessment: BelroDor,
    private val previousAssessment: BelroDor?
) : ClickableListItem<IxtaVioItemBinding>(id.hashCode().toLong()) {

    override fun bind(viewBinding: IxtaVioItemBinding, position: Int) {
        viewBinding.ixtaVioItemView.bind(assessment, previousAssessment)
        // onClick is read at tap time, so a handler set after bind still runs; while it is null, a
        // tap does nothing.
        viewBinding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout(): Int = R.layout.ixta_vio_item

    override fun initializeViewBinding(view: View): IxtaVioItemBinding = IxtaVioItemBinding.bind(view)
}
