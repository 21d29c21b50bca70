/*
 * Binds a card to an optional markdown text and an optional image URL, hiding whichever part is
 * absent unless showAttachment keeps the image area visible.
 */
package com.torrono.journal.items.goal

import android.content.Context
import android.util.AttributeSet
import app.image2.loadUrl
import app.timeline.ChartValuesKt.createDefaultChart
import app.ui.extensions.dpToPixels
import app.ui.extensions.getColor
import app.ui.extensions.getDisplayMetrics2
import app.ui.extensions.layoutInflater
import com.google.android.material.card.MaterialCardView
import com.torrono.journal.R
import viewbinding.AttachmentBinding

class JournalGoalItemView(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {
    private val binding = AttachmentBinding.inflate(layoutInflater, this)
    private val textRenderer = createDefaultChart(context)

    init {
        radius = 8f.dpToPixels(getDisplayMetrics2())
    }

    fun bind(
        imageUrl: String?,
        text: String?,
        showAttachment: Boolean = false
    ) {
        // Null text hides the text view; otherwise textRenderer renders the string into it as
        // markdown.
        if (text == null) {
            binding.textAttachmentView.visibility = GONE
        } else {
            binding.textAttachmentView.visibility = VISIBLE
            textRenderer.setMarkdown(binding.textAttachmentView, text)
        }

        // showAttachment shows the image view even when imageUrl is null; without it, the view is
        // shown only when there is a URL.
        if (showAttachment) {
            binding.imageAttachmentView.visibility = VISIBLE
        } else {
            if (imageUrl == null) {
                binding.imageAttachmentView.visibility = GONE
            } else {
                binding.imageAttachmentView.visibility = VISIBLE
            }
        }

        // An image is loaded only for a non-null URL, with the backgroundLight colour as the
        // placeholder while it loads.
        imageUrl?.let {
            binding.imageAttachmentView.loadUrl(
                imageUrl,
                placeholder = context.getColor(R.color.backgroundLight)
            )
        }
    }

}
