/*
 * A Material card that shows one suggestion: a content image, title, type label, locked badge and
 * a description area. Each setter writes straight into the views of the SuggestionCardBinding
 * inflated at construction, so the setters can be called in any order and repeated. setType
 * rebuilds the description area from scratch and picks the basic or the tags layout from the Type
 * subclass.
 */
package com.torrono.content.refactor.suggestion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.card.MaterialCardView
import com.torrono.content.R

import databinding.SuggestionCardBinding
import databinding.SuggestionDescriptionBasicBinding
import databinding.SuggestionDescriptionTagsBinding
import databinding.SuggestionTagBinding

import image.loadImageWithPlaceholder

import suggestions.Type

import text.TextValue
import text.setTextValue

import util.exhaustive

internal class SuggestionCardView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : MaterialCardView(context, attrs) {

  /**
   * Inflated with this card as parent, so the layout's views become children of the card itself.
   */
  private val binding: SuggestionCardBinding = SuggestionCardBinding.inflate(LayoutInflater.from(context), this)

  fun setContentImage(contentImage: String?) {
    when (contentImage) {
      null -> {
        // With no image URL nothing is loaded, and the image view shows a semi-opaque black
        // background with alpha 200 out of 255.
        binding.contentImage.setBackgroundColor(Color.argb(200, 0, 0, 0))
      }
      else -> {
        // Clears the dark background that a null URL sets, so a card reused after a null image
        // does not keep it behind the picture; the same dark colour is then given as the
        // placeholder.
        binding.contentImage.setBackgroundColor(Color.TRANSPARENT)
        binding.contentImage.loadImageWithPlaceholder(contentImage, Color.argb(200, 0, 0, 0))
      }
    }
  }

  fun setContentTitle(title: TextValue) {
    binding.contentTitle.setTextValue(title)
  }

  fun setContentType(type: TextValue) {
    binding.contentType.setTextValue(type)
  }

  fun setIsLocked(isLocked: Boolean) {
    if (isLocked) {
      binding.contentLockedBadge.visibility = View.VISIBLE
    } else {
      // GONE rather than INVISIBLE, so the badge takes no space when the content is unlocked.
      binding.contentLockedBadge.visibility = View.GONE
    }
  }

  fun setType(type: Type) {
    val inflater = LayoutInflater.from(context)
    with(binding.suggestionDescriptionContainer) {
      // Clearing first keeps repeated setType calls from stacking several description views.
      removeAllViews()
      when (type) {
        is Type.Basic -> {
          // attachToRoot is false, so inflate returns the new child itself, which is then added
          // and bound explicitly.
          val view = inflater.inflate(R.layout.suggestion_description_basic, this, false)
          this.addView(view)
          SuggestionDescriptionBasicBinding.bind(view).descriptionTitle.setTextValue(type.text)
        }

        is Type.Tags -> {
          val view = inflater.inflate(R.layout.suggestion_description_tags, this, false)
          this.addView(view)
          with(SuggestionDescriptionTagsBinding.bind(view)) {
            descriptionTitle.setTextValue(type.descriptionTitle)
            // One tag view is inflated per string, in list order; an empty tag list adds no tag
            // views.
            type.tags.forEach { tagText ->
              val tagView = inflater.inflate(R.layout.suggestion_tag, tagContainer, false)
              SuggestionTagBinding.bind(tagView).tagText.text = tagText
              tagContainer.addView(tagView)
            }
          }
        }
      }.exhaustive
    }
  }

}
