/*
 * Lets the user give a star rating and an optional comment, and reports the result as
 * ContentFeedback through onFeedbackChange, or null when no star is set. Rating and comment
 * changes both go to updateFeedback, which also fades the thank-you text, comment description and
 * comment field in or out. setFeedback writes outside state into the view with its listeners
 * detached, so restoring saved feedback is not echoed back as a user change. After that, the same
 * listeners as in init are attached again.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.content.domain.model.ContentFeedback
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import kotterknife.bindView

class ContentRatingView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), TextWatcher {

    private val titleView: TextView by bindView(`R$id`.title_view)
    private val ratingBar: MaterialRatingBar by bindView(`R$id`.rating_bar)
    private val thankYouTextView: TextView by bindView(`R$id`.thank_you_text_view)
    private val commentDescriptionTextView: TextView by bindView(`R$id`.comment_description_text_view)
    private val commentFieldView: CommentFieldView by bindView(`R$id`.comment_field)


    var onFeedbackChange: ((ContentFeedback?) -> Unit)? = null

    var ratingTitle: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    fun setFeedback(feedback: ContentFeedback?) {
        // The listeners are swapped for no-ops first, so that setting the comment and rating below
        // does not call updateFeedback and report the restored value through onFeedbackChange.
        ratingBar.setOnRatingChangeListener { _, _ -> }
        commentFieldView.onCommentChanged = null

        // The comment is written only when it differs from the text already in the field, which
        // avoids resetting the field needlessly.
        if (commentFieldView.getComment() != feedback?.comment) {
            commentFieldView.setComment(feedback?.comment)
        }
        ratingBar.rating = feedback?.rating?.toFloat() ?: 0f
        if (feedback == null) {
            hideFeedbackViews()
        } else {
            showFeedbackViews()
        }
        // These are reattached only after all state is written, matching the listeners that init
        // installs.
        commentFieldView.onCommentChanged = { updateFeedback() }
        ratingBar.setOnRatingChangeListener { _, _ -> updateFeedback() }
    }

    init {
        inflate(context, R.layout.content_rating_view, this)
        isFocusableInTouchMode = true
        clipChildren = false

        ratingBar.setOnRatingChangeListener { _, _ -> updateFeedback() }
        commentFieldView.onCommentChanged = { updateFeedback() }
    }

    private fun updateFeedback() {
        // Any rating above zero counts as rated and shows the comment area, while zero hides it.
        if (ratingBar.rating > 0) {
            showFeedbackViews()
        } else {
            hideFeedbackViews()
        }
        onFeedbackChange?.invoke(getCurrentFeedback())
    }

    private fun showFeedbackViews() {
        TransitionManager.beginDelayedTransition(this, createShowTransitions())
        thankYouTextView.visibility = View.VISIBLE
        commentDescriptionTextView.visibility = View.VISIBLE
        commentFieldView.visibility = View.VISIBLE
    }

    private fun hideFeedbackViews() {
        TransitionManager.beginDelayedTransition(this, createHideTransitions())
        thankYouTextView.visibility = View.GONE
        commentDescriptionTextView.visibility = View.GONE
        commentFieldView.visibility = View.GONE
    }

    /**
     * The thank-you text fades over 300 ms. The description and the comment field start after a
     * 500 ms delay, so they appear after it.
     */
    private fun createShowTransitions(): TransitionSet {
        return TransitionSet().also { transition ->
            transition.addTransition(Fade().also { fade -> fade.addTarget(thankYouTextView) ;fade.duration = 300L })
            transition.addTransition(Fade().also { fade -> fade.addTarget(commentDescriptionTextView); fade.startDelay = 500 })
            transition.addTransition(Fade().also { fade -> fade.addTarget(commentFieldView);fade.startDelay = 500 })
        }
    }

    /**
     * Hiding uses one Fade aimed at all three views, so they disappear together with no stagger.
     */
    private fun createHideTransitions(): Fade {
        return Fade().also { fade ->
            fade.addTarget(thankYouTextView)
            fade.addTarget(commentDescriptionTextView)
            fade.addTarget(commentFieldView)
        }
    }

    private fun getCurrentFeedback(): ContentFeedback? {
        // The float rating is truncated, so 3.0 becomes 3. A result of 0 is reported as null
        // rather than as feedback with a zero rating.
        val currentRating = ratingBar.rating.toInt()
        if (currentRating == 0) return null
        return ContentFeedback(currentRating, commentFieldView.getComment())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * When this view is registered as a TextWatcher, it reports the current feedback after each
     * edit. The other two TextWatcher callbacks do nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        onFeedbackChange?.invoke(getCurrentFeedback())
    }
}
