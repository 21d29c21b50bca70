/*
 * Turns ViewPager page selections into an RxJava stream of page indices. Through
 * InitialValueObservable, a subscriber also receives the pager's current item on subscribe. Each
 * subscription attaches its own listener, which forwards onPageSelected positions until it is
 * disposed, and disposal detaches that listener from the pager.
 */
package app.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.internal.Intrinsics;

final class PageSelectionObservable extends InitialValueObservable<Integer> {
    private final ViewPager pager;

    public PageSelectionObservable(ViewPager view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.pager = view;
    }

    @Override
    protected void subscribeListener(Observer<? super Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        PageSelectionListener listener = new PageSelectionListener(this.pager, observer);
        // The listener goes to onSubscribe before it is registered, so the observer can dispose
        // it, and onDispose then removes it from the pager.
        observer.onSubscribe(listener);
        this.pager.addOnPageChangeListener(listener);
    }

    @Override
    protected Integer getInitialValue() {
        // Read at subscribe time, so each subscriber starts from the page shown at that moment.
        return this.pager.getCurrentItem();
    }

    private static final class PageSelectionListener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {
        private final Observer<? super Integer> observer;
        private final ViewPager pager;

        public PageSelectionListener(ViewPager view, Observer<? super Integer> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.pager = view;
            this.observer = observer;
        }

        /**
         * Scroll progress and scroll state are ignored; only completed selections are emitted.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // MainThreadDisposable runs onDispose on the main thread, so a selection can arrive
            // after dispose but before removal; this check drops it.
            if (!isDisposed()) {
                this.observer.onNext(Integer.valueOf(position));
            }
        }

        @Override
        protected void onDispose() {
            this.pager.removeOnPageChangeListener(this);
        }
    }
}
