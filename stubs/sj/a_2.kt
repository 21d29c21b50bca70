// Stand-in for RxBinding 3's RxViewPager (com.jakewharton.rxbinding3:rxbinding-viewpager is not served), under the
// renamed name the code calls: a(pager) is pageSelections, the selected page index, starting with the current one.
package sj

import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

object a_2 {
    @JvmStatic
    fun a(view: ViewPager): InitialValueObservable<Int> = object : InitialValueObservable<Int>() {
        override val initialValue: Int get() = view.currentItem

        override fun subscribeListener(observer: Observer<in Int>) {
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = observer.onNext(position)
            }
            observer.onSubscribe(object : MainThreadDisposable() {
                override fun onDispose() = view.removeOnPageChangeListener(listener)
            })
            view.addOnPageChangeListener(listener)
        }
    }
}
