/*
 * Shows up to three goal template cards and a see-more button, all hidden until setTemplates
 * supplies data. setTemplates binds the first three templates to the three card views through data
 * binding, loads each cover image with a center crop and wires card clicks to onIxdaLorPicked. It
 * then reveals as many cards as there are templates, using a delayed transition. Button clicks go
 * to onSeeMoreButtonClicked, and the three constructors run the same setup.
 */
package com.torrono.app.onboarding.common.presentation.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import com.torrono.app.R
import com.torrono.app.databinding.IxdaLorBinding
import com.torrono.app.goal.template.domain.model.IxdaLor
import com.torrono.common.image.ImageTransformation
import com.torrono.common.image.loadImage
import com.transitionseverywhere.Fade
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import android.view.Gravity
import kotterknife.bindView

class OnboardingGoalSuggestionsView : ConstraintLayout {

    /**
     * Resolved lazily by id, so it is valid only after the constructor has inflated the layout.
     */
    private val templateView1: View by bindView(R.id.template1)

    private val templateView2: View by bindView(R.id.template2)

    private val templateView3: View by bindView(R.id.template3)

    private val seeMoreButton: View by bindView(R.id.button_see_more)

    var onSeeMoreButtonClicked: (() -> Unit)? = null
    var onIxdaLorPicked: ((IxdaLor) -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_onboarding_goal_suggestions, this)
        // INVISIBLE hides the cards but keeps their layout space until setTemplates reveals them.
        templateView1.visibility = View.INVISIBLE
        templateView2.visibility = View.INVISIBLE
        templateView3.visibility = View.INVISIBLE
        seeMoreButton.visibility = View.INVISIBLE
        // The lambda reads the property at click time, so the callback can be assigned after
        // construction.
        seeMoreButton.setOnClickListener {
            onSeeMoreButtonClicked?.invoke()
        }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_onboarding_goal_suggestions, this)
        templateView1.visibility = View.INVISIBLE
        templateView2.visibility = View.INVISIBLE
        templateView3.visibility = View.INVISIBLE
        seeMoreButton.visibility = View.INVISIBLE
        seeMoreButton.setOnClickListener {
            onSeeMoreButtonClicked?.invoke()
        }
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int)
            : super(context, attributes, defStyleAttr) {
        inflate(context, R.layout.view_onboarding_goal_suggestions, this)
        templateView1.visibility = View.INVISIBLE
        templateView2.visibility = View.INVISIBLE
        templateView3.visibility = View.INVISIBLE
        seeMoreButton.visibility = View.INVISIBLE
        seeMoreButton.setOnClickListener {
            onSeeMoreButtonClicked?.invoke()
        }
    }

    fun setTemplates(templates: List<IxdaLor>) {
        // Only the first three templates are bound; with fewer, the remaining cards keep whatever
        // state they had before.
        templates.take(3)
                .forEachIndexed { i, it ->
                    when (i) {
                        0 -> bindTemplate(templateView1, it)
                        1 -> bindTemplate(templateView2, it)
                        2 -> bindTemplate(templateView3, it)
                    }
                }
        // The uncapped size is passed, so five templates fall to the else branch and show all
        // three cards.
        revealTemplates(templates.size)
    }

    private fun bindTemplate(view: View, template: IxdaLor) {
        // The !! throws if the view's layout has no data binding.
        val binding = DataBindingUtil.bind<IxdaLorBinding>(view)!!
        binding.setTemplate(template)
        // Throws if the template has no cover image or the image has no URL.
        val coverIamgeUrl = template.coverImage!!.url!!
        loadTemplateImage(coverIamgeUrl, binding.imageIxdaLor)
        view
                .setOnClickListener {
                    onIxdaLorPicked?.invoke(template)
                }
    }

    private fun loadTemplateImage(url: String, view: View) {
        // findBinding walks up from the image view to its layout root, so this resolves the same
        // binding and image view that bindTemplate passed in.
        val imageView = DataBindingUtil.findBinding<IxdaLorBinding>(view)!!.imageIxdaLor
        imageView.loadImage(context, url, transformations = listOf(ImageTransformation.CenterCrop))
    }

    private fun revealTemplates(size: Int) {
        // Must run before the visibility changes so that the transition captures the starting
        // state and animates them.
        TransitionManager.beginDelayedTransition(this, createRevealTransition())
        when (size) {
            // No cards are shown, but the see-more button below is still revealed.
            0 -> {
            }
            1 -> {
                templateView1.visibility = View.VISIBLE
            }
            2 -> {
                templateView1.visibility = View.VISIBLE
                templateView2.visibility = View.VISIBLE
            }
            else -> {
                templateView1.visibility = View.VISIBLE
                templateView2.visibility = View.VISIBLE
                templateView3.visibility = View.VISIBLE
            }
        }
        seeMoreButton.visibility = View.VISIBLE
    }

    // Staggered fade-in of the templates, then the see-more button slides in from the bottom
    private fun createRevealTransition(): Transition {

        // The fades start after delays of 0, 70 and 140ms and last 300ms each, so the third card
        // finishes 440ms after the first begins; the slide has no delay of its own.
        val transitionSet = TransitionSet()
        transitionSet.addTransition(createFadeTransition(templateView1))
        transitionSet.addTransition(createFadeTransition(templateView2)
                .setStartDelay(70L))
        transitionSet.addTransition(createFadeTransition(templateView3)
                .setStartDelay(140L))
        transitionSet.addTransition(createSlideTransition())
        return transitionSet
    }

    private fun createFadeTransition(target: View): Transition {
        // Targeting one view limits each fade to that card, so the set can stagger the cards one
        // by one.
        return Fade()
                .setDuration(300L)
                .addTarget(target)
    }

    private fun createSlideTransition(): Transition {
        // Slides only the see-more button in from the bottom edge, taking twice as long as a card
        // fade.
        return Slide(Gravity.BOTTOM)
                .setDuration(600L)
                .addTarget(seeMoreButton)
    }
}
