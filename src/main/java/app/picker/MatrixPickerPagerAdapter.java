/*
 * Supplies a ViewPager with one MatrixPickerGrid per MatrixPickerPage. Callers change the list
 * from getPages and then notify the adapter. getItemPosition always returns POSITION_NONE, so each
 * notify drops every grid and rebuilds it from the current pages. instantiateItem creates and
 * attaches a grid, destroyItem detaches it, and setPrimaryItem tells a WrappingViewPager which
 * view is current.
 */
package app.picker;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrono.app.common.presentation.view.WrappingViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixPickerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * This list is mutable and exposed through getPages. Count and titles read it directly, so
     * call notifyDataSetChanged after changing it.
     */
    private final List pages;
    private final Resources resources;

    public MatrixPickerPagerAdapter(Context context, LayoutInflater layoutInflater, Resources resources) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.context = context;
        this.layoutInflater = layoutInflater;
        this.resources = resources;
        this.pages = new ArrayList();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // obj is the grid that instantiateItem returned, so the cast holds for objects this
        // adapter created.
        viewGroup.removeView((MatrixPickerGrid) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pages.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // -2 is POSITION_NONE. On notifyDataSetChanged the pager treats every page as gone and
        // calls destroyItem and then instantiateItem for it.
        return -2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        MatrixPickerGrid grid = new MatrixPickerGrid(this.context);
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        // Gravity 1 centers the grid horizontally in the pager.
        layoutParams.gravity = 1;
        grid.setLayoutParams(layoutParams);
        container.addView(grid);
        MatrixPickerPage page = (MatrixPickerPage) this.pages.get(position);
        // The color must be set before setItems, because each cell copies the color when it is
        // created.
        grid.setActiveColor(page.getItemSelectionColor());
        grid.setItems(page.getItems());
        grid.setCallback(page.getCallback());
        // The grid is both the page view and its key object, which is what isViewFromObject
        // checks.
        return grid;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // A view matches only when it is that same grid object.
        return Intrinsics.areEqual(view, (MatrixPickerGrid) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        super.setPrimaryItem(viewGroup, i, obj);
        // Only a WrappingViewPager receives the primary grid as its current view. Other containers
        // get the default behavior only.
        if ((viewGroup instanceof WrappingViewPager) && (obj instanceof View)) {
            ((WrappingViewPager) viewGroup).setCurrentView((View) obj);
        }
    }

    @Override
    public String getPageTitle(int position) {
        // Reads the title straight from the list; a position outside it throws
        // IndexOutOfBoundsException.
        return ((MatrixPickerPage) this.pages.get(position)).getTabTitle();
    }

    public final List getPages() {
        return this.pages;
    }
}
