/*
 * List item that copies its mutable progress, max and visible fields onto a progress bar whenever
 * x binds it.
 */
package app.goal.dayplan

import android.view.View
import app.R
import app.ui.binding.ProgressBarBinding
import com.xwray.groupie.viewbinding.BindableItem

class ProgressBarItem(
    var progress: Int = 0,
    var max: Int = 0,
    var visible: Boolean = false
) : BindableItem<ProgressBarBinding>() {

    override fun x(binding: ProgressBarBinding, position: Int) {
        // Skipped when max is zero or less, leaving the bar's existing progress; otherwise the bar
        // gets a fraction, with 3 of 4 giving 0.75.
        if (max > 0) {
            binding.progressBar.progress = progress.toFloat() / max
        }
        if (visible) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun C(view: View): ProgressBarBinding = ProgressBarBinding.bind(view)

    override fun k(): Int = R.layout.progress_bar
}
