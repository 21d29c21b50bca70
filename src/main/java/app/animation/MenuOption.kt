package app.animation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One option of a popup menu: its title, its icon and, when set, the colour resource that tints
 * both (written from its caller, TaskPopupMenuView).
 */
data class MenuOption(
    val value: String,
    @DrawableRes val icon: Int,
    @ColorRes val optionColor: Int? = null,
)
