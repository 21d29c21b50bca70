package app.ui2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * iconTint holds a colour resource id, which the row resolves with getColorCompat.
 */
data class ChoiceListItem(val label: String, @DrawableRes val iconResId: Int? = null, @ColorRes val iconTint: Int? = null, val isChecked: Boolean)
