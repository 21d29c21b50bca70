/*
 * Public entry point that delegates to ViewPagerEventsInternal to get an observable of selected
 * page indices for a ViewPager.
 */
package app.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.InitialValueObservable;

public abstract class ViewPagerEvents {

    public static InitialValueObservable<Integer> pageSelectionEvents(ViewPager $this$pageSelectionEvents) {
        return ViewPagerEventsInternal.pageSelectionEvents($this$pageSelectionEvents);
    }

}
