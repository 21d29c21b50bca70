/*
 * Renders a suggestion card through a view binding inflated into this card. The card shows an
 * image loaded from a URL, or a dark translucent fill when there is none. It also shows title and
 * subtitle text, a lock badge, and a body that depends on the type. setType empties the body frame
 * on every call before inflating, so calling it again replaces the content instead of stacking it.
 */
package com.torrono.app.content.refactor.suggestion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.common.TextOrResId
import app.common.bindText
import app.image2.loadUrl
import app.ui.binding.CardImagesBinding
import app.ui.binding.DescriptionTextBinding
import com.google.android.material.card.MaterialCardView
import com.torrono.app.R

class SuggestionCardView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    private val binding = CardImagesBinding.inflate(LayoutInflater.from(context), this)

    fun setContentImage(url: String?) {
        // With no URL, the image view is filled with a dark translucent colour. With a URL, that
        // background is cleared so that the loaded image, or the same dark placeholder while it
        // loads, shows.
        if (url == null) {
            binding.imageView.setBackgroundColor(Color.argb(200, 0, 0, 0))
        } else {
            binding.imageView.setBackgroundColor(Color.TRANSPARENT)
            binding.imageView.loadUrl(
                url = url,
                placeholder = Color.argb(200, 0, 0, 0)
            )
        }
    }

    fun setContentTitle(title: TextOrResId) {
        binding.titleView.bindText(title)
    }

    fun setContentType(type: TextOrResId) {
        binding.subtitleView.bindText(type)
    }

    fun setIsLocked(locked: Boolean) {
        if(locked) {
            binding.badgeView.visibility = View.VISIBLE
        } else {
            binding.badgeView.visibility = View.GONE
        }
    }

    fun setType(type: SuggestionType) {
        val inflater = LayoutInflater.from(context)
        val frameLayout = binding.frameLayout
        frameLayout.removeAllViews()
        // The Description type inflates the description layout without attaching it, adds it to
        // the frame, and binds the type's text into it.
        when(type) {
            is SuggestionType.Description -> {
                val view = inflater.inflate(R.layout.description_text, frameLayout, false)
                frameLayout.addView(view)
                val binding = DescriptionTextBinding.bind(view)
                binding.text.bindText(type.text)
            }
        }
    }
}
