/*
 * Shows a filter spinner row in a Groupie list: each bind rebuilds the seven filter options,
 * restores the remembered selection and reports user choices through onFilterChanged, while the
 * title text follows filterMode.
 */
package app.playlist

import android.view.View
import android.widget.AdapterView
import app.mood.filter.FilterOption
import app.mood.filter.FilterPredicates
import app.mood.filter.FilterSpinnerAdapter
import app.ui.binding.SpinnerRowBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

class FilterSpinnerItem(
  var filterMode: Int = 0,
  val onFilterChanged: (FilterOption) -> Unit,
) : BindableItem<SpinnerRowBinding>() {
  /**
   * Kept across rebinds, so a recycled row shows the last chosen option; 0 is the unfiltered
   * entry.
   */
  private var selectedIndex: Int = 0

  override fun getLayout(): Int = R.layout.spinner_row

  override fun initializeViewBinding(view: View): SpinnerRowBinding = SpinnerRowBinding.bind(view)

  override fun bind(
    viewBinding: SpinnerRowBinding,
    position: Int,
  ) {
    val resources = viewBinding.root.resources
    // Positions 0 and 1 are no filter (null predicate) and with-note, then positions 2 to 6 run
    // from the 5 rating down to 1, so position 4 selects the neutral filter.
    val items = arrayOf(
      FilterOption(resources.getString(R.string.no_filter), androidx.appcompat.R.drawable.abc_ic_menu_selectall_mtrl_alpha, null, null),
      FilterOption(resources.getString(R.string.with_note), androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, null, FilterPredicates.withNoteFilter()),
      FilterOption("5: ", androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.ic_5_happy_24, FilterPredicates.happyFilter()),
      FilterOption("4: ", androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.ic_4_satisfied_24, FilterPredicates.satisfiedFilter()),
      FilterOption("3: ", androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.ic_3_neutral_24, FilterPredicates.neutralFilter()),
      FilterOption("2: ", androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.ic_2_dissatisfied_24, FilterPredicates.dissatisfiedFilter()),
      FilterOption("1: ", androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.ic_1_sad_24, FilterPredicates.sadFilter()),
    )
    val filterItems = items.toList()
    val adapter = FilterSpinnerAdapter(viewBinding.root.context, R.layout.spinner_value_row, filterItems)
    with (viewBinding) {
      spinner.adapter = adapter
      // The selection is restored without animation; when the spinner later reports this same
      // position, the check below skips it, so a rebind does not fire onFilterChanged again.
      spinner.setSelection(selectedIndex, false)
      spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long,
        ) {
          if (position != selectedIndex) {
            selectedIndex = position
            onFilterChanged(filterItems[position])
          }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
          // no-op
        }
      }

      // filterMode 0 and 1 pick fixed titles; any other value, e.g. 4, is formatted into the
      // evaluation title.
      titleText.text = when (filterMode) {
        0 -> resources.getString(R.string.title_all_files)
        1 -> resources.getString(R.string.title_with_note)
        else -> resources.getString(R.string.title_with_evaluation, filterMode)
      }
    }

  }
}
