/*
 * A Groupie row that puts a required title and two optional texts into a three-label layout,
 * hiding each optional label while its value is null.
 */
package dashboard

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.ThreeLabelRowBinding

class ReportRowItem(
  private val itemType: Int,
  private val title: String,
  private val subtitle: String? = null,
  private var detail: String? = null
) : BindableItem<ThreeLabelRowBinding>() {

  override fun getLayout(): Int {
    return 2131558640
  }

  override fun initializeViewBinding(view: View): ThreeLabelRowBinding {
    return ThreeLabelRowBinding.bind(view)
  }

  /**
   * The title goes to label3, the subtitle to label1 and the detail to label2; GONE also frees the
   * space a null label would take.
   */
  override fun bind(viewBinding: ThreeLabelRowBinding, position: Int) {
    viewBinding.label3.text = title
    viewBinding.label1.apply {
      if (subtitle == null) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        text = subtitle
      }
    }
    viewBinding.label2.apply {
      if (detail == null) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        text = detail
      }
    }
  }

  /**
   * Only stores the value; the row shows it the next time bind runs.
   */
  fun setDetail(detail: String?) {
    this.detail = detail
  }
}
