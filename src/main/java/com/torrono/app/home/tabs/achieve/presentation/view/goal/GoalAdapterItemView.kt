/*
 * Custom row view that inflates the goal item layout into itself, then lets a caller set a title,
 * show or hide a loaded image, a tinted icon and a text badge, and dim the item. Each of the three
 * constructors inflates the same layout. Because of that, the lazily bound child views resolve on
 * every creation path. Each show and hide call only changes the visibility of its own child.
 */
package com.torrono.app.home.tabs.achieve.presentation.view.goal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.torrono.app.R
import com.torrono.app.image.presentation.loader.ImageLoader
import com.torrono.common.extensions.dimImageView
import com.torrono.common.extensions.tintImageView
import kotterknife.bindView

class GoalAdapterItemView : RelativeLayout {

	/**
	 * These views are found by id on first access, so they must not be read before the constructor
	 * has inflated the layout.
	 */
	private val titleView by bindView<TextView>(R.id.text_title)
	private val imageView by bindView<ImageView>(R.id.image_goal)
	private val iconImageView by bindView<ImageView>(R.id.image_icon)
	private val badgeView by bindView<TextView>(R.id.badgeView)

	var title: String
		get() = titleView.text.toString()
		set(value) {
			titleView.text = value
		}

	/**
	 * Each item view creates and holds its own loader instance.
	 */
	private val imageLoader = ImageLoader()


	constructor(context: Context) : super(context) {
		View.inflate(context, R.layout.view_achieve_goal, this)
	}

	constructor(context: Context, attr: android.util.AttributeSet) : super(context, attr) {
		View.inflate(context, R.layout.view_achieve_goal, this)
	}

	constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
		View.inflate(context, R.layout.view_achieve_goal, this)
	}

	fun loadImage(imageUrl: String) {
		// Visibility is set before loading so that an earlier hideImage call does not leave the
		// new picture hidden.
		imageView.visibility = View.VISIBLE
		imageLoader.load(imageView, imageUrl)
	}

	fun hideImage() {
		imageView.visibility = View.GONE
	}

	fun setIcon(@DrawableRes imageRes: Int, @ColorRes tintColorRes: Int?, alpha: Float?) {
		iconImageView.setImageResource(imageRes)
		iconImageView.visibility = View.VISIBLE
		// When no tint is given, the icon is not re-tinted, so any tint from an earlier call is
		// left in place.
		if (tintColorRes != null) {
			iconImageView.tintImageView(tintColorRes)
		}
		if (alpha != null) {
			iconImageView.alpha = alpha
		} else {
			// A null alpha resets the icon to fully opaque, so an alpha from an earlier call does
			// not persist.
			iconImageView.alpha = 1f
		}
	}

	fun hideIcon() {
		iconImageView.visibility = View.GONE
	}

	/**
	 * Both branches set the image filter and the title colour, so switching between true and false
	 * always restores one full state.
	 */
	fun setDimmed(dimmed: Boolean) {
		if (dimmed) {
			imageView.dimImageView()
			titleView.setTextColor(ContextCompat.getColor(context, R.color.textColorHintLight))
		} else {
			imageView.clearColorFilter()
			titleView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryLight))
		}
	}

	fun showBadge(text: String) {
		badgeView.visibility = View.VISIBLE
		badgeView.text = text
	}

	fun hideBadge() {
		badgeView.visibility = View.GONE
	}
}
