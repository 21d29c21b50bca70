package app.ui2

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * iconTint holds a packed colour value, not a colour resource id.
 */
data class ChoiceListItem(val label: String, @DrawableRes val iconResId: Int? = null, @ColorInt val iconTint: Int? = null, val isChecked: Boolean)
