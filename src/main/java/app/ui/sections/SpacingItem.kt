// Absent from the tree: a list row of empty space, written from its callers (CourseDetailController,
// MorningScreenView), which give its height in pixels; shown through the tree's SpaceBinding.
package app.ui.sections

import android.view.View
import android.view.ViewGroup
import app.viewbinding2.SpaceBinding
import com.torrono.app.R
import com.xwray.groupie.viewbinding.BindableItem

class SpacingItem(private val height: Int) : BindableItem<SpaceBinding>() {

    override fun getLayout(): Int = R.layout.spacing_item

    override fun initializeViewBinding(view: View): SpaceBinding = SpaceBinding.bind(view)

    override fun bind(binding: SpaceBinding, position: Int) {
        binding.root.layoutParams = binding.root.layoutParams?.apply { this.height = this@SpacingItem.height }
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
