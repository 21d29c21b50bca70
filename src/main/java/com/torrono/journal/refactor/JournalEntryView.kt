/*
 * Renders one journal entry inside a Material card whose children come from JournalEntryBinding
 * inflated into the card itself. Callers fill it through the public setters. Each nullable setter
 * hides its view on null and shows it again otherwise, so a reused card never keeps a stale
 * section visible. setAssessment drives both the wheel and the statistics list, building eight
 * statistics models through buildItem, each with its own score selector, icon and colour. setBody
 * passes markdown to textRenderer, and setTags rebuilds the tag flow from scratch on each call.
 */
package com.torrono.journal.refactor

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.torrono.journal.R
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.dpToPx
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.image2.loadUrl
import app.image2.GoogleImageUrlsKt.toHighResUrl
import app.ixtavio.wheel.BelroDor
import org.apmem.tools.layouts.FlowLayout
import app.slice.SliceModelsKt.slicesFor
import tag.TagView
import app.timeline.IxtaVioStatisticsModel
import app.timeline.ChartValuesKt.createDefaultChart
import viewbinding.JournalEntryBinding

class JournalEntryView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    /**
     * Renderer created once per card and reused by setBody for every markdown body.
     */
    private val textRenderer = createDefaultChart(context)
    /**
     * Inflated with this card as parent, so the entry layout becomes the card's content; every
     * setter reaches its views through this binding.
     */
    private val binding = JournalEntryBinding.inflate(layoutInflater(this), this)

    /**
     * Card shadow depends on the platform: 6dp from Android P (API 28) upward and 2dp below it,
     * converted to pixels with dpToPx.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            elevation = 6.0f.dpToPx(context)
        } else {
            elevation = 2.0f.dpToPx(context)
        }
    }

    /**
     * Each category helper only fixes the icon, colour and rating selector passed to buildItem;
     * the helpers differ in nothing else.
     */
    private fun careerItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_career, R.color.assessmentLightGreen) { it.careerRating }
    }

    /**
     * Builds one statistics row. The rating is the selector applied to the current assessment, and
     * the change is current minus previous. For example, a rating of 7 against a previous 5 gives
     * a difference of 2, and against a previous 8 it gives -1. With no previous assessment the
     * difference falls back to 0, so the first entry shows no change.
     */
    private fun buildItem(assessment: BelroDor, previousAssessment: BelroDor?, @androidx.annotation.DrawableRes iconResourceId: Int, @androidx.annotation.ColorRes colorResourceId: Int, score: (BelroDor) -> Int): IxtaVioStatisticsModel {
        val rating = score(assessment)
        val difference = previousAssessment?.let { score(assessment) - score(it) }
        // The colour resource is resolved to a colour int here, so the model carries a ready
        // value.
        val color = context.getColorCompat(colorResourceId)

        return IxtaVioStatisticsModel(iconResourceId, color, rating, difference ?: 0)
    }

    private fun familyItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_family, R.color.assessmentLightBlue) { it.familyRating }
    }

    private fun financeItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_finance, R.color.assessmentPink) { it.financesRating }
    }

    private fun healthItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_health, R.color.assessmentYellow) { it.healthRating }
    }

    private fun loveItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_love, R.color.assessmentRed) { it.loveRating }
    }

    private fun personalDevelopmentItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_personal_development, R.color.assessmentDarkGreen) { it.personalDevelopmentRating }
    }

    private fun recreationItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_recreation, R.color.assessmentPurple) { it.recreationRating }
    }

    private fun socialLifeItem(assessment: BelroDor, previousAssessment: BelroDor?): IxtaVioStatisticsModel {
        return buildItem(assessment, previousAssessment, R.drawable.life_category_social_life, R.color.assessmentDarkBlue) { it.socialLifeRating }
    }

    fun setAssessment(assessment: BelroDor?, previousAssessment: BelroDor?) {
        if (assessment == null) {
            // No assessment hides the whole block, wheel and statistics together.
            binding.ixtaVioContainer.isVisible = false
        } else {
            binding.ixtaVioContainer.isVisible = true

            // The wheel model is built from the current assessment only; the previous one affects
            // just the statistics rows.
            val ixtaVioWheelViewModel = slicesFor(context.resources, assessment, false)
            binding.ixtaVioWheelView.setModel(ixtaVioWheelViewModel, false)

            // Row order is fixed by this list, not by rating. Each row compares the same category
            // of assessment and previousAssessment.
            binding.ixtaVioStatisticsView.updateModels(
                listOf(
                    loveItem(assessment, previousAssessment),
                    healthItem(assessment, previousAssessment),
                    careerItem(assessment, previousAssessment),
                    personalDevelopmentItem(assessment, previousAssessment),
                    familyItem(assessment, previousAssessment),
                    socialLifeItem(assessment, previousAssessment),
                    recreationItem(assessment, previousAssessment),
                    financeItem(assessment, previousAssessment)
                )
            )
        }
    }

    fun setBody(text: String?) {
        if (text == null) {
            binding.journalEntryBodyView.isVisible = false
        } else {
            binding.journalEntryBodyView.isVisible = true
            // Body text is treated as markdown and rendered into the view by textRenderer rather
            // than set as plain text.
            textRenderer.setMarkdown(binding.journalEntryBodyView, text)
        }
    }

    fun setBodyAuthor(text: String?) {
        if (text == null) {
            binding.journalEntryBodyAuthorView.isVisible = false
        } else {
            binding.journalEntryBodyAuthorView.isVisible = true
            // The author line gets a leading dash, so a name N is shown as "— N".
            binding.journalEntryBodyAuthorView.text = "— $text"
        }
    }

    fun setImage(url: String?) {
        if (url == null) {
            binding.journalEntryImageView.isVisible = false
        } else {
            binding.journalEntryImageView.isVisible = true
            // Loads the high-resolution variant of the URL and shows the dark background colour
            // until the image arrives.
            binding.journalEntryImageView.loadUrl(toHighResUrl(url), placeholder = context.getColorCompat(R.color.backgroundDark))
        }
    }

    fun setTags(tags: List<JournalEntryTag>) {
        val container = binding.journalEntryTagContainer

        // Old tags are cleared first, so repeated calls replace tags rather than append them, and
        // an empty list leaves the container empty and hidden.
        container.removeAllViews()

        if (tags.isEmpty()) {
            container.isVisible = false
        } else {
            container.isVisible = true

            tags.forEach {
                val view = TagView(container.context)
                // Each tag is 32dp tall with its width wrapping its content, and 8dp end and top
                // margins space the tags within the flow layout.
                view.layoutParams = FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    32.dpToPixelSizeFromContext(view.context)
                ).apply {
                    marginEnd = 8.dpToPixelSizeFromContext(view.context)
                    topMargin = 8.dpToPixelSizeFromContext(view.context)
                }
                view.setTitle(it.title)

                // Covers every tag image kind: a remote URL, a local drawable resource, or none,
                // which clears the tag's image.
                when (val image = it.image) {
                    is JournalEntryTag.TagImage.RemoteUrl -> view.setImage(image.imageUrl)
                    is JournalEntryTag.TagImage.LocalResource -> view.setImage(image.resourceId)
                    null -> view.setImage(null)
                }

                container.addView(view)
            }
        }
    }

    fun setTime(text: String?) {
        if (text == null) {
            binding.journalEntryTimeView.isVisible = false
        } else {
            binding.journalEntryTimeView.isVisible = true
            binding.journalEntryTimeView.text = text
        }
    }

    fun setTitle(title: String) {
        // The title has no null case and is never hidden, unlike the other text setters.
        binding.journalEntryTitleView.text = title
    }

    fun setTitle2(text: String?) {
        if (text == null) {
            binding.journalEntryTitle2View.isVisible = false
        } else {
            binding.journalEntryTitle2View.isVisible = true
            binding.journalEntryTitle2View.text = text
        }
    }
}
