/*
 * Displays one course as a tile with a title, a description, a remote image, a reading-time row, a
 * premium overlay and a row of small coloured category icons. The constructor inflates
 * view_course_tile into this layout. Every child accessor then looks its view up again with
 * findViewById on each read, instead of keeping a reference. Callers push data in through the
 * properties and setters: timeToRead also shows or hides the info row, and setLifeWheelCategories
 * rebuilds the icon row from scratch. Each icon is made by createCategoryIcon and then given its
 * own padding for its category.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import app.image2.loadUrl
import app.ixtavio.wheel.GoalKind
import app.ui.extensions.displayMetrics
import app.ui.extensions.ColorExtensionsKt.dpToPixelSize
import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import com.torrono.app.R
import com.torrono.app.`R$id`

class CourseTileView( context: Context, attrs: AttributeSet ) : ConstraintLayout( context, attrs ) {

    /**
     * Each child getter resolves its view on every read, so the getters only work after init has
     * inflated the layout into this ConstraintLayout.
     */
    private val titleView: TextView
        get() = findViewById( `R$id`.titleView )

    private val descriptionView: TextView
        get() = findViewById( app.R.id.descriptionView )

    private val imageView: ImageView
        get() = findViewById( `R$id`.imageView )

    private val categoryLayout: ViewGroup
        get() = findViewById( app.R.id.categoryLayout )

    private val premiumOverlay: View
        get() = findViewById( `R$id`.premiumOverlay )

    private val timeToReadView: TextView
        get() = findViewById( app.R.id.timeToReadView )

    private val infoLayout: ViewGroup
        get() = findViewById( app.R.id.infoLayout )

    /**
     * Reading time in milliseconds. Null hides the whole info row, and any other value shows the
     * row with text from formatTimeToRead.
     */
    var timeToRead: Long? = null
        set( value ) {
            field = value

            if ( value == null ) {
                timeToReadView.text = null
                infoLayout.visibility = GONE
            } else {
                timeToReadView.text = formatTimeToRead( value )
                infoLayout.visibility = VISIBLE
            }
        }

    /**
     * Backed by the TextView itself, so reading it returns whatever text the view holds at that
     * moment.
     */
    var courseTitle: String
        get() = titleView.text.toString()
        set( value ) { titleView.text = value }

    var description: String
        get() = descriptionView.text.toString()
        set( value ) { descriptionView.text = value }

    init {
        // Attaches the inflated children to this view, which the findViewById getters above depend
        // on.
        View.inflate( context, R.layout.view_course_tile, this )
    }

    fun setImageUrl(imageUrl: String) {
        imageView.loadUrl(imageUrl)
    }

    fun setLifeWheelCategories( categories: List<GoalKind> ) {
        // Clearing first makes each call replace the row rather than add to it, and an empty list
        // leaves the row empty.
        categoryLayout.removeAllViews()
        // Sorting by enum order makes the icon order independent of the order of the input list;
        // duplicate kinds are kept, and each gets its own icon.
        categories.sortedWith( LifeWheelCategoryComparator() ).forEach {
            categoryLayout.addView( createViewForCategory( it ) )
        }
    }

    fun setPremium( value: Boolean ) {
        premiumOverlay.visibility = if ( value ) VISIBLE else GONE
    }

    /**
     * Rounds down to whole minutes, then to whole hours. For example, 30000 gives 0 minutes and
     * shows "<" before the plural string with 1, while 90000 gives 1 minute and the singular
     * minute string. 9000000 (150 minutes) gives 2 hours and the plural hour string, and 119
     * minutes gives 1 hour and the singular hour string.
     */
    private fun formatTimeToRead( value: Long ): String {
        val minutes = (value / 60_000).toInt()

        if ( minutes == 0 ) { return "<" + resources.getString(R.string.course_minutes_to_read, 1) }
        if ( minutes == 1 ) { return resources.getString(R.string.course_minute_to_read, minutes) }
        if ( minutes < 60 ) { return resources.getString(R.string.course_minutes_to_read, minutes) }

        val hours = minutes / 60

        return if ( hours == 1 ) {
            resources.getString(R.string.course_hour_to_read, hours)
        } else {
            resources.getString(R.string.course_hours_to_read, hours)
        }
    }

    /**
     * Because this when is an expression, it must cover every GoalKind, so a new kind will not
     * compile until it gets a branch here.
     */
    private fun createViewForCategory(category: GoalKind ): View = when ( category ) {
        GoalKind.LOVE -> createLoveView()
        GoalKind.HEALTH -> createHealthView()
        GoalKind.CAREER -> createCareerView()
        GoalKind.PERSONAL_DEVELOPMENT -> createPersonalDevelopmentView()
        GoalKind.FAMILY -> createFamilyView()
        GoalKind.SOCIAL_LIFE -> createSocialLifeView()
        GoalKind.RECREATION -> createRecreationView()
        GoalKind.FINANCES -> createFinancesView()
    }

    /**
     * Builds a 24dp square icon with a white-tinted glyph, the given background, 2dp elevation and
     * 4dp padding on every side; the category functions below then replace that padding.
     */
    private fun createCategoryIcon(iconResourceId: Int, backgroundResourceId: Int): View {
        val imageView = ImageView( context ).apply {
            layoutParams = LinearLayout.LayoutParams(
                dpToPixelSize( 24, displayMetrics ),
                dpToPixelSize( 24, displayMetrics )
            )

            // mutate keeps the white tint from spreading to other users of the same resource
            // drawable, and wrap lets DrawableCompat tint it. A missing drawable leaves the icon
            // empty, but the background is still set.
            val drawable = ContextCompat.getDrawable( context, iconResourceId )?.mutate()?.let( DrawableCompat::wrap )

            if ( drawable != null ) {
                DrawableCompat.setTint( drawable, Color.WHITE )
                setImageDrawable( drawable )
            }

            setBackgroundResource( backgroundResourceId )
            ViewCompat.setElevation( this, dpToPixels( 2F, displayMetrics ) )

            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

        return imageView
    }

    private fun createLoveView(): View =
        createCategoryIcon(
            R.drawable.ic_love_category,
            R.drawable.bg_category_love
        ).apply {
            // Moves the glyph 1dp down while keeping the total vertical padding at 8dp.
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 5, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 3, displayMetrics )
            )
        }

    private fun createCareerView(): View =
        createCategoryIcon(
            R.drawable.ic_career_category,
            R.drawable.bg_category_career
        ).apply {
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

    private fun createPersonalDevelopmentView(): View =
        createCategoryIcon(
            R.drawable.ic_personal_development_category,
            R.drawable.bg_category_personal_development
        ).apply {
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

    private fun createFamilyView(): View =
        createCategoryIcon(
            R.drawable.ic_family_category,
            R.drawable.bg_category_family
        ).apply {
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

    private fun createSocialLifeView(): View =
        createCategoryIcon(
            R.drawable.ic_social_life_category,
            R.drawable.bg_category_social_life
        ).apply {
            // Same 1dp downward shift as the love icon.
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 5, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 3, displayMetrics )
            )
        }

    private fun createRecreationView(): View =
        createCategoryIcon(
            R.drawable.ic_recreation_category,
            R.drawable.bg_category_recreation
        ).apply {
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

    private fun createFinancesView(): View =
        createCategoryIcon(
            R.drawable.ic_finances_category,
            R.drawable.bg_category_finances
        ).apply {
            // Moves the glyph half a dp to the right while keeping the total horizontal padding at
            // 8dp.
            setPadding(
                dpToPixels( 4.5F, displayMetrics ).toInt(),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixels( 3.5F, displayMetrics ).toInt(),
                dpToPixelSize( 4, displayMetrics )
            )
        }

    private fun createHealthView(): View =
        createCategoryIcon(
            R.drawable.ic_health_category,
            R.drawable.bg_category_health
        ).apply {
            // Repeats the even 4dp inset that createCategoryIcon already applies.
            setPadding(
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics ),
                dpToPixelSize( 4, displayMetrics )
            )
        }

}
