/*
 * Builds a new PageSelectionObservable for the given pager after rejecting a null receiver, so
 * each call returns a separate observable with its own listeners.
 */
package app.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.InitialValueObservable;

import kotlin.jvm.internal.Intrinsics;

abstract class ViewPagerEventsInternal {

    public static InitialValueObservable<Integer> pageSelectionEvents(ViewPager $this$pageSelectionEvents) {
        Intrinsics.checkParameterIsNotNull($this$pageSelectionEvents, "$receiver");
        return new PageSelectionObservable($this$pageSelectionEvents);
    }

}
