/*
 * Shows an onboarding dialog body with a title, a paged ViewPager of slides and a circle indicator
 * tied to that pager. bind puts a model's title and pages into the adapter and swaps in a
 * page-change listener for that model. It also queues a one-shot layout listener that returns the
 * pager to page 0. Both listeners call updateAnimations, which plays the Lottie animation on the
 * current page and cancels it on the others, while onSwipeToPage reports each newly selected
 * slide.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import app.ui.extensions.childViews
import me.relex.circleindicator.CircleIndicator
import app.ui2.OnboardingDialogModel

class OnboardingContentDialogView : FrameLayout {

  /**
   * Called with the slide at each newly selected position, blank slides included; null means no
   * one is notified.
   */
  var onSwipeToPage: ((OnboardingSlide) -> Unit)? = null

  constructor(context: Context) : super(context) {
    // Constructor bodies run after every property initializer and init block, so the layout is
    // already inflated and viewPager, indicator and adapter are set here.
    viewPager.adapter = adapter
    indicator.setViewPager(viewPager)
  }

  constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
    viewPager.adapter = adapter
    indicator.setViewPager(viewPager)
  }

  /**
   * Declared before the init block so it exists by the time either constructor attaches it to the
   * pager.
   */
  private val adapter = OnboardingPagerAdapter()

  init {
    // Must come before the findViewById initializers below, which run top to bottom and need the
    // inflated children.
    View.inflate(context, R.layout.view_onboarding_dialog_content, this)
  }

  private val viewPager: ViewPager = findViewById(`R$id`.dialogViewPager)
  private val title: TextView = findViewById(`R$id`.dialogTitle)
  private val indicator: CircleIndicator = findViewById(`R$id`.dialogIndicator)
  private var pageChangeListener: ViewPager.OnPageChangeListener? = null

  fun bind(model: OnboardingDialogModel) {
    title.setText(model.title)
    adapter.setModels(model.pages)
    // bind may run more than once; the listener from the previous call is removed before a new one
    // tied to the new model is created.
    pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
    pageChangeListener = PageChangeListener(model, this).also { viewPager.addOnPageChangeListener(it) }

    // Go back to the first page once the pager has been laid out.
    with(viewPager) {
      val observer = viewTreeObserver
      ScrollToStartListener(
        this,
        observer,
        this@OnboardingContentDialogView
      ).let {
        observer.addOnGlobalLayoutListener(it)
      }
    }

    // Tells the indicator the page list changed so its dots match the new page count.
    indicator.dataSetObserver.onChanged()
  }

  class PageChangeListener(
    private val model: OnboardingDialogModel,
    private val dialog: OnboardingContentDialogView
  ) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
      // position must be a valid index into this model's pages, which the same bind call handed to
      // the adapter.
      val slide = model.pages[position]
      when (slide) {
        is OnboardingSlide.Slide -> dialog.updateAnimations(position)
        OnboardingSlide.BlankSlide -> Unit
      }

      dialog.onSwipeToPage?.invoke(slide)
    }

    override fun onPageScrollStateChanged(state: Int) {
      // Ignore
    }
  }

  class ScrollToStartListener(
    private val view: View,
    private val observer: ViewTreeObserver,
    private val dialog: OnboardingContentDialogView
  ) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // Runs on the next layout pass, so the reset and the first page's animation happen once the
      // pager has laid out its pages.
      dialog.viewPager.setCurrentItem(0)
      dialog.updateAnimations(0)
      // A ViewTreeObserver can stop being alive when the view's tree changes, and removal must
      // then go through the view's current observer.
      if (observer.isAlive) {
        observer.removeOnGlobalLayoutListener(this)
      } else {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    }
  }

  private fun updateAnimations(currentPage: Int) {
    // A page counts as current when its tag equals currentPage. Children without an `R$id`.animation
    // view are skipped.
    val pages = viewPager.childViews()

    for (page in pages) {

      val animation = page.findViewById<LottieAnimationView?>(`R$id`.animation) ?: continue

      // With currentPage 2, only the child tagged 2 plays, and every other child with an animation
      // view is cancelled.
      if (page.tag == currentPage) {
        animation.playAnimation()
      } else {
        animation.cancelAnimation()
      }
    }
  }
}
