/*
 * Wraps a ViewPager of matrix picker pages and a TabLayout whose tabs follow that pager.
 * Construction inflates the layout into this view, builds the adapter and connects the tabs. After
 * that, callers fill the pager through setPages, move between pages with setCurrentPageIndex, and
 * read the adapter's list back with getPages.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.ui.extensions.getDisplayMetrics2
import app.wheel.ColorKt.toPixelSize
import com.google.android.material.tabs.TabLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import kotterknife.bindView

class PageTabLayout(context: Context) : RelativeLayout(context) {

    /**
     * bindView looks up the pager lazily on first access, so the pager can only be read after
     * initViews has inflated the layout.
     */
    private val viewPagerProperty = bindView<ViewPager>(`R$id`.matrixPickerPageViewPager)
    private val viewPager by viewPagerProperty


    private lateinit var adapter: MatrixPickerPagerAdapter

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.tab_layout, this)

        val tabLayout = findViewById<TabLayout>(`R$id`.matrixPickerTabLayout)

        adapter = MatrixPickerPagerAdapter(
            context,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            resources
        )

        viewPager.adapter = adapter
        // The value 32 is converted with the display metrics and used as the gap between adjacent
        // pages.
        viewPager.pageMargin = toPixelSize(32, this.getDisplayMetrics2())
        tabLayout.setupWithViewPager(viewPager)
    }

    fun getPages(): List<MatrixPickerPage> = adapter.pages as List<MatrixPickerPage>

    /**
     * The adapter's own list is replaced in place and then notified, so both the pager and the
     * tabs rebuild from the new pages.
     */
    fun setPages(pages: List<MatrixPickerPage>) {
        adapter.apply {
            this.pages.clear()
            this.pages.addAll(pages)
            notifyDataSetChanged()
        }
    }

    fun setCurrentPageIndex(pageIndex: Int) {
        viewPager.currentItem = pageIndex
    }
}
