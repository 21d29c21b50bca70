/*
 * A CoordinatorLayout screen shows a list of content items (HTML text, Vimeo or YouTube video,
 * exercise templates) in a collapsing-header scroll layout and reports user actions through
 * nullable callback properties. A caller typically calls clearContent, then setContent, which
 * builds a child view for each item and inserts it at the top of contentLayout, ahead of the fixed
 * next, premium and rating views. showContent then fades out the loading overlay and starts a
 * one-second check for completion. Scroll events and that delayed check share the completed flag,
 * so onCompletedCallback fires at most once until clearContent resets it.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import kotterknife.bindView as view
import app.ui2.CollapsingToolbarHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.content.domain.model.ContentFeedback
import com.torrono.app.content.domain.model.ContentItem
import com.torrono.app.content.domain.model.ExerciseGoal
import com.torrono.app.content.domain.model.HtmlContent
import com.torrono.app.content.domain.model.Video
import com.torrono.app.content.domain.model.VimeoContent
import com.torrono.app.content.domain.model.YoutubeContent
import com.torrono.app.goal.template.domain.model.IxdaLor
import com.torrono.design.CollapsingHeaderView
import com.torrono.design.CustomCollapsingToolbarLayout
import app.content.ui.RichTextFactory
import app.content.ui.VideoPlayerFactory
import app.content.ui.VideoPlayerView2
import app.content.ui.WebVideoView
import lanmero.IxdaLorView
import app.ui.extensions.childViews
import app.ui.extensions.ColorExtensionsKt.dpToPixelSize
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.ui.extensions.setMenuItemVisible
import app.ui4.applyStatusBarMargin
import app.ui.toolbar.setupToolbar
import androidx.transition.Fade
import androidx.transition.TransitionManager
import favorites.setFavoriteIcon
import goal.Goal
import io.noties.markwon.Markwon

internal class ContentView(context: Context, attributes: AttributeSet) : CoordinatorLayout(context, attributes), androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    /**
     * Bound lazily by view id; every bound view is only usable after the init block has inflated
     * pres_view_content into this layout.
     */
    private val overlay: ViewGroup by view(`R$id`.overlay)
    private val contentLayout: LinearLayout by view(`R$id`.contentLayout)
    private val toolbar: Toolbar by view(`R$id`.toolbar)
    private val appBarLayout: AppBarLayout by view(`R$id`.appBarLayout)
    private val collapsingToolbarLayout: CustomCollapsingToolbarLayout by view(`R$id`.collapsingToolbar)
    private val header: CollapsingHeaderView by view(`R$id`.header)
    private val nextButton: View by view(`R$id`.nextButton)
    private val audioPlayButton: FloatingActionButton by view(`R$id`.audioPlayButton)
    private val audioPlayButtonContainer: ViewGroup by view(`R$id`.audioPlayButtonContainer)
    private val premiumButton: View by view(`R$id`.premiumButton)
    private val premiumContainer: ViewGroup by view(`R$id`.premiumContainer)
    private val nextButtonText: TextView by view(`R$id`.nextButtonText)
    private val ratingView: ContentRatingView by view(`R$id`.ratingView)
    private val scrollView: androidx.core.widget.NestedScrollView by view(`R$id`.scrollView)
    private val collapseController = CollapsingToolbarHelper()
    private val videoViewFactory = VideoPlayerFactory(context)
    /**
     * Link taps in rendered HTML are forwarded to onNavigateToUrl, so the caller decides how a URL
     * is opened.
     */
    private val htmlRenderer: Markwon = RichTextFactory.createRichTextView(
        context
    ) { url -> onNavigateToUrl?.invoke(url) }

    /**
     * A null value is stored, but the header keeps whatever image it already shows.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            setHeaderImage(value)
        }

    var title: String
        get() = header.title
        set(value) {
            header.title = value
        }

    var ratingViewTitle: String
        get() = ratingView.ratingTitle
        set(value) {
            ratingView.ratingTitle = value
        }

    /**
     * Setting null hides the next button entirely; any non-null string shows it with that text.
     */
    var nextContentTitle: String? = null
        set(value) {
            field = value

            value?.let {
                nextButton.visibility = View.VISIBLE
                nextButtonText.text = it
            } ?: run {
                nextButton.visibility = View.GONE
            }
        }

    var premiumButtonVisible: Boolean = false
        set(value) {
            field = value
            premiumContainer.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Backed by the button's own visibility rather than a field. addContentItem reads it, so it
     * must be set before setContent for the first-item padding to apply.
     */
    var isAudioPlayButtonVisible: Boolean
        get() = audioPlayButton.visibility == View.VISIBLE
        set(value) {
            audioPlayButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var favorited: Boolean = false
        set(value) {
            field = value
            toolbar.setFavoriteIcon(value)
        }

    /**
     * The part of the content height that has been scrolled into view, as a fraction.
     */
    private val scrollProgress: Float
        get() {
            // The content height is the denominator and the screen height plus the current scroll
            // offset is the numerator. For example, a 2000 px screen and a 4000 px layout give 0.5
            // at scrollY 0 and 0.85 at scrollY 1400. Short content can exceed 1 immediately, and a
            // zero-height layout gives infinity, which also passes the threshold.
            val scrollableArea = contentLayout.height
            val scrolled = resources.displayMetrics.heightPixels + scrollView.scrollY

            return scrolled.toFloat() / scrollableArea
        }

    var onNextCallback: (() -> Unit)? = null
    var onShowFullscreen: ((View) -> Unit)? = null
    var onHideFullscreen: () -> Unit = {}
    var onBuyPremiumCallback: (() -> Unit)? = null
    var onFavoriteCallback: (() -> Unit)? = null
    var onCompletedCallback: (() -> Unit)? = null
    var onAddExerciseToGoal: ((String, IxdaLor) -> Unit)? = null
    var onViewGoal: ((Goal) -> Unit)? = null
    var onNavigateToUrl: ((String) -> Unit)? = null
    var onFeedbackChange: ((ContentFeedback?) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Read only in showContent, so a change takes effect on the next content load.
     */
    var favoriteButtonVisible: Boolean = false
    var completed = false
    var onPlayAudio: (() -> Unit)? = null

    /**
     * Passing index to addView places each new item above the fixed children, so item order
     * follows the list order. Item types other than the four handled here throw.
     */
    private fun addContentItem(index: Int, item: ContentItem) {
        val view = when (item) {
            is HtmlContent -> createTextView(item.html)
            is VimeoContent -> createVideoView(Video(item.url, Video.VideoType.VIMEO))
            is YoutubeContent -> createVideoView(Video(item.url, Video.VideoType.YOUTUBE))
            is ExerciseGoal -> createExerciseView(item.exerciseId, item.ixdaLor)
            else -> throw Exception()
        }

        // Add some padding if the label is below the button
        if (index == 0 && item is HtmlContent && isAudioPlayButtonVisible) {
            // Adds 16 dp on top of the existing padding, converted with the current display
            // metrics.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + dpToPixelSize(16, resources.displayMetrics),
                view.paddingRight,
                view.paddingBottom
            )
        }

        contentLayout.addView(view, index)
    }

    /**
     * Triggers [onCompletedCallback] if the content has been viewed.
     */
    private fun maybeMarkCompleted() {
        // The completed flag keeps this from firing again on every later scroll event.
        if (scrollProgress > 0.8f && !completed) {
            onCompletedCallback?.invoke()
            completed = true
        }
    }

    /**
     * A null template still yields an empty View so that the item still takes one slot in
     * contentLayout. Only real IxdaLorViews are later found by updateExerciseGoal.
     */
    private fun createExerciseView(exerciseId: String, ixdaLor: IxdaLor?) =
        if (ixdaLor != null) {
            IxdaLorView(context).also { exerciseView ->
                exerciseView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                exerciseView.exerciseId = exerciseId
                exerciseView.showTemplate(ixdaLor)
                exerciseView.onAddToGoal = { onAddExerciseToGoal?.invoke(exerciseId, ixdaLor) }
                // The view's goal callback value is cast to Goal before being forwarded.
                exerciseView.onViewGoal = { onViewGoal?.invoke(it as Goal) }
            }
        } else {
            View(context)
        }

    /**
     * The factory chooses the player for the video type. Fullscreen requests are relayed through
     * this view's callbacks, which are read at call time, so they can be assigned after the video
     * view is created.
     */
    private fun createVideoView(video: Video): VideoPlayerView2 {
        val videoView = videoViewFactory.createPlayer(video)

        videoView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        videoView.onShowFullscreen = { onShowFullscreen?.invoke(it) }
        videoView.onHideFullscreen = { onHideFullscreen() }

        return videoView
    }

    /**
     * The layout is inflated with contentLayout as parent only to resolve its layout params. It is
     * not attached here, because addContentItem attaches it at the right index. Its root must be a
     * TextView or the cast fails.
     */
    private fun createTextView(html: String): View =
        layoutInflater(this).inflate(R.layout.pres_widget_html_text, contentLayout, false)
            .apply {
                (this as TextView).let {
                    htmlRenderer.setMarkdown(it, html)
                }
            }

    private fun setHeaderImage(value: String?) {
        value?.let {
            header.loadImage(it)
        }
    }

    init {
        // Must run before any bound view is touched, since the delegates look their views up in
        // this inflated hierarchy.
        inflate(context, R.layout.pres_view_content, this)

        toolbar.applyStatusBarMargin()

        toolbar.setupToolbar(
            navigationClickListener = { onClose?.invoke() },
            menuRes = R.menu.menu_content_screen,
            menuItemClickListener = { onFavoriteCallback?.invoke() }
        )

        collapseController.bind(appBarLayout, collapsingToolbarLayout, toolbar)
        // Hides the audio button container while the collapsed toolbar's scrim is shown. INVISIBLE
        // keeps the container's space in the layout.
        collapseController.onScrimChange = { scrimShown ->
            audioPlayButtonContainer.visibility = if (scrimShown == true) View.INVISIBLE else View.VISIBLE
        }

        scrollView.setOnScrollChangeListener(this)

        nextButton.setOnClickListener {
            onNextCallback?.invoke()
        }

        premiumButton.setOnClickListener {
            onBuyPremiumCallback?.invoke()
        }

        ratingView.onFeedbackChange = { feedback -> onFeedbackChange?.invoke(feedback) }

        audioPlayButton.setOnClickListener {
            onPlayAudio?.invoke()
        }
    }

    private fun showContent() {
        // Starts a fade on the overlay so that the visibility change below is animated rather than
        // instant.
        TransitionManager.beginDelayedTransition(overlay, Fade())

        overlay.visibility = View.INVISIBLE
        // The favorite menu item's visibility is applied from favoriteButtonVisible here, on each
        // content load.
        toolbar.setMenuItemVisible(`R$id`.action_favorite, favoriteButtonVisible)

        // Mark content as completed after a short while, even if no scroll event occurs
        Handler().postDelayed({
            if (isAttachedToWindow) {
                maybeMarkCompleted()
            }
        }, 1_000)
    }

    override fun onScrollChange(v: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        maybeMarkCompleted()
    }

    /**
     * Removes all dynamically generated content views from the [contentLayout].
     */
    fun clearContent() {
        // Brings the loading overlay back until showContent hides it again.
        overlay.visibility = View.VISIBLE
        completed = false

        // Removes every dynamically added item, keeping only the next button, premium container
        // and rating view that belong to the inflated layout.
        contentLayout.childViews().filterNot {
            it == nextButton || it == premiumContainer || it == ratingView
        }
            .forEach {
                contentLayout.removeView(it)
            }
    }

    /**
     * Displays the given [content] items.
     */
    fun setContent(content: List<ContentItem>) {
        // Does not remove earlier items; because insertion starts at index 0, any items still
        // present end up after the new ones, so clearContent is expected first.
        content.forEachIndexed { index, content ->
            addContentItem(index, content)
        }

        showContent()
    }

    fun setRatingViewVisible(visible: Boolean) {
        if (visible) {
            ratingView.visibility = View.VISIBLE
        } else {
            ratingView.visibility = View.GONE
        }
    }

    companion object

    /**
     * Destroys the web views of all [WebVideoView]s in the content.
     */
    fun destroyWebViews() {
        // Checks only direct children of contentLayout. Video views built by the factory that are
        // WebVideoViews have their web views emptied and destroyed.
        contentLayout.childViews().forEach {
            if (it is WebVideoView) {
                it.webView.removeAllViews()
                it.webView.destroy()
            }
        }
    }

    /**
     * Updates all the [IxdaLorView]s that match the given [exerciseId].
     */
    fun updateExerciseGoal(exerciseId: String, goal: Goal) {
        // Every matching exercise view is updated, so the same exercise shown twice gets the goal
        // in both places.
        contentLayout.childViews().filterIsInstance(IxdaLorView::class.java)
            .filter { it.exerciseId == exerciseId }
            .forEach {
                it.showGoal(goal)
            }
    }

    fun setRatingFeedback(feedback: ContentFeedback?) {
        // A null feedback leaves the rating view's current state unchanged rather than clearing
        // it.
        feedback?.let {
            ratingView.setFeedback(it)
        }
    }
}
