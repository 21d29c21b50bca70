/*
 * A card that shows a content item's image, title and type. Every constructor inflates the same
 * layout and sets a 2 dp elevation and 8 dp corner radius, converted with the view's density.
 * bindContent fills the child views from a ContentItem.
 */
package com.torrono.content.view.groupie

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.torrono.common.image.load
import com.torrono.common.ui.Dimens
import com.torrono.common.ui.density
import com.torrono.content.R
import com.torrono.content.model.ContentItem

class ResourcesHighlightedContentView : CardView {
    /**
     * All three constructors repeat the same inflate and sizing steps, so a change to one has to
     * be made in all of them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_resources_highlighted_content, this)

        val density = this.density
        elevation = Dimens.toPx(2f, density)
        radius = Dimens.toPx(8f, density)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_resources_highlighted_content, this)

        val density = this.density
        elevation = Dimens.toPx(2f, density)
        radius = Dimens.toPx(8f, density)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_resources_highlighted_content, this)

        val density = this.density
        elevation = Dimens.toPx(2f, density)
        radius = Dimens.toPx(8f, density)
    }

    fun bindContent(model: ContentItem) {
        // Child views are looked up again on each bind, so the inflated layout must contain the
        // image, title and type ids.
        val image = findViewById<ImageView>(R.id.image)
        val context = context
        load(
            image,
            context,
            model.imageUrl,
            Color.argb(200, 0, 0, 0)
        )

        findViewById<TextView>(R.id.title).text = model.title
        findViewById<TextView>(R.id.type).text = model.type
    }
}
