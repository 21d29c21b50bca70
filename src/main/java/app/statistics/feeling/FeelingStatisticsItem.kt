/*
 * Shows a mood card in a Groupie list: bind picks a title from the sum of positive and negative
 * counts and passes both counts to the card view. The setters only change the stored counts, so
 * new values appear once the item is bound again.
 */
package app.statistics.feeling

import android.view.View
import app.ui.binding.FeelingStatisticsCardBinding
import com.torrono.app.R
import com.torrono.app.track.mood.presentation.statistics.view.items.feeling.FeelingStatisticsCardView
import com.xwray.groupie.viewbinding.BindableItem

class FeelingStatisticsItem(
    private var positiveCount: Int = 0,
    private var negativeCount: Int = 0
): BindableItem<FeelingStatisticsCardBinding>() {

    override fun getLayout(): Int = R.layout.feeling_statistics_card


    override fun initializeViewBinding(view: View): FeelingStatisticsCardBinding {
        return FeelingStatisticsCardBinding.bind(view)
    }

    override fun bind(binding: FeelingStatisticsCardBinding, position: Int) {
        val cardView: FeelingStatisticsCardView = binding.cardView
        val moodCount = positiveCount + negativeCount
        // Zero gives the insufficient-data title, one the singular title, and any other sum, e.g.
        // 3 + 2 = 5, is formatted into the plural string.
        val title: String = when (moodCount) {
            0 -> cardView.resources.getString(R.string.FeelingsStats_Title_Insufficient_Label)
            1 -> cardView.resources.getString(R.string.FeelingsStats_Title_One_Label)
            else -> cardView.resources.getString(R.string.FeelingsStats_Title_Multi_Label, moodCount)
        }
        cardView.setTitle(title)
        cardView.setValues(positiveCount, negativeCount)
    }

    fun setPositiveCount(positiveCount: Int) {
        this.positiveCount = positiveCount
    }

    fun setNegativeCount(negativeCount: Int) {
        this.negativeCount = negativeCount
    }
}
