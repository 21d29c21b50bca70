/*
 * Binds one mood graph card in a Groupie list. On each bind it chooses between a pending reveal
 * animation, a prompt to create an assessment, and the plotted chart over the item's range. The
 * card's click and button actions call back through the item's own nullable lambdas.
 */
package app.elvefen

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import app.graph.chart.ChartData
import app.stats2.TimeRange
import app.ui.binding.ElveFenCardBinding
import com.torrono.app.R

open class ElveFenItem(
    var titleRes: Int,
    var promptRes: Int,
    var range: TimeRange,
    private val buttonVisible: Boolean = false
) : BindableItem<ElveFenCardBinding>() {

    override fun getLayout() = R.layout.mood_graph_card

    override fun initializeViewBinding(view: View) = ElveFenCardBinding.bind(view)

    /**
     * When null, the card shows its reveal animation. When non-null with no points, it shows the
     * prompt. A change takes effect on the next bind.
     */
    var calraLia: ChartData? = null
    var onCreateCalraLia: (() -> Unit)? = null
    var onButtonClicked: (() -> Unit)? = null

    override fun bind(binding: ElveFenCardBinding, position: Int) {
        binding.cardView.run cardView@ {
            setButtonVisible(this@ElveFenItem.buttonVisible)
            title = resources.getString(titleRes)
            when (calraLia) {
                null -> scheduleRevealAnimation()
                else -> {
                    if (calraLia!!.points.isEmpty()) {
                        showCreateAssessmentPrompt(promptRes)
                    } else {
                        bindGraph(calraLia!!, range)
                    }
                }
            }
            // These wrappers read the item's properties when they are invoked, so handlers
            // assigned after bind still fire, and a null handler makes the tap do nothing.
            this@cardView.onCreateCalraLia = {
                this@ElveFenItem.onCreateCalraLia?.invoke()
            }
            this@cardView.onButtonClicked = { this@ElveFenItem.onButtonClicked?.invoke() }
            this@cardView.setOnClickListener { this@ElveFenItem.onButtonClicked?.invoke() }
        }
    }
}
