/*
 * Renders one journey entry card: a task title, a relative creation time, optional details text
 * and an optional image loaded with Glide. Each of the four public properties stores its value and
 * then calls refreshViews, which redraws all four parts. So any single change also reissues the
 * image load when imageUrl is set. Views are bound lazily by id, which is why every constructor
 * inflates card_journey_entry before its first refreshViews. The loading indicator is hidden once
 * Glide reports success or failure.
 */
package com.torrono.app.goal.journey.presentation.overview.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrono.app.R
import com.torrono.common.time.format.PluralsLabel
import com.torrono.common.time.format.RelativeTimeFormatter
import kotterknife.bindView
import org.joda.time.DateTime

class JourneyEntryCardView : ConstraintLayout {
    /**
     * Property initializers write backing fields directly, so neither this setter nor refreshViews
     * runs before the constructor body has inflated the layout.
     */
    var taskTitle: String = ""
        set(value) {
            field = value
            refreshViews()
        }

    var createdAt: DateTime = DateTime.now()
        set(value) {
            field = value
            refreshViews()
        }

    var details: String? = null
        set(value) {
            field = value
            refreshViews()
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            refreshViews()
        }

    /**
     * bindView resolves each view on first access, so none of these may be read before inflate has
     * run.
     */
    private val titleText: TextView by bindView(R.id.text_title)
    private val timeText: TextView by bindView(R.id.text_time)
    private val detailsText: TextView by bindView(R.id.text_details)
    private val imageAttachment: ImageView by bindView(R.id.image_attachment)
    private val imageAttachmentContainer: ViewGroup by bindView(R.id.cardView)
    private val loadingAnimation: View by bindView(R.id.image_loading)

    /**
     * Built during property initialization, after the super constructor, so resources is already
     * available; each time unit gets its own plurals resource for its label.
     */
    private val relativeTimeFormatter = RelativeTimeFormatter().apply {
        addLabel(
            RelativeTimeFormatter.Unit.MINUTE,
            PluralsLabel(
                resources,
                R.plurals.relative_time_minutes
            )
        )
        addLabel(
            RelativeTimeFormatter.Unit.HOUR,
            PluralsLabel(
                resources,
                R.plurals.relative_time_hours
            )
        )
        addLabel(
            RelativeTimeFormatter.Unit.DAY,
            PluralsLabel(
                resources,
                R.plurals.relative_time_days
            )
        )
        addLabel(
            RelativeTimeFormatter.Unit.MONTH,
            PluralsLabel(
                resources,
                R.plurals.relative_time_months
            )
        )
        addLabel(
            RelativeTimeFormatter.Unit.YEAR,
            PluralsLabel(
                resources,
                R.plurals.relative_time_years
            )
        )
    }

    constructor(context: Context) : super(context) {
        // Inflating attaches the layout to this view so the bound ids resolve; refreshViews then
        // renders the default values.
        inflate(context, R.layout.card_journey_entry, this)
        refreshViews()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.card_journey_entry, this)
        refreshViews()
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    ) {
        inflate(context, R.layout.card_journey_entry, this)
        refreshViews()
    }

    /**
     * Nothing in this class makes the loading view visible again, so once the first image
     * finishes, later loads run with it hidden.
     */
    fun hideLoading() {
        loadingAnimation.visibility = View.GONE
    }

    private fun refreshViews() {
        // Called from every setter, so all four parts are redrawn even when only one property
        // changed.
        updateTime(createdAt)
        updateDetails(details)
        updateTitle(taskTitle)
        updateImage(imageUrl)
    }

    private fun updateTitle(title: String) {
        // A title of only whitespace counts as blank and hides the view, yet its text is still
        // assigned.
        if (title.isBlank()) {
            titleText.visibility = View.GONE
        } else {
            titleText.visibility = View.VISIBLE
        }
        titleText.text = title
    }

    private fun updateTime(time: DateTime) {
        // When the formatter returns null, the localized "now" string is shown instead.
        timeText.text = relativeTimeFormatter.format(time) ?: resources.getString(
            R.string.relative_time_now
        )
    }

    private fun updateDetails(details: String?) {
        // When details is null or blank only the visibility changes, so earlier text stays in the
        // hidden view.
        if (details.isNullOrBlank()) {
            detailsText.visibility = View.GONE
        } else {
            detailsText.visibility = View.VISIBLE
            detailsText.text = details
        }
    }

    private fun updateImage(imageUrl: String?) {
        // Only null hides the image; an empty or blank URL still shows the container and is passed
        // to Glide.
        when (imageUrl) {
            null -> {
                imageAttachmentContainer.visibility = View.GONE
            }
            else -> {
                imageAttachmentContainer.visibility = View.VISIBLE
                Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Returning false lets Glide carry on and place the drawable into
                        // imageAttachment.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Returning false leaves the target to Glide's default failure handling,
                        // with the loading view already hidden.
                        return false
                    }
                }).into(imageAttachment)
            }
        }
    }
}
