/*
 * Models help-center entries as one of two kinds, a category or a piece of content, both reachable
 * through a shared string id.
 */
package com.torrono.app.helpcenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class HelpCenterItem {
    abstract val id: String

    /**
     * icon defaults to 0, not null, so leaving it out is different from passing null explicitly.
     */
    data class HelpCategory(
            override val id: String,
            val title: Int,
            @StringRes val subtitle: Int?,
            @StringRes val description: Int?,
            @DrawableRes val icon: Int? = 0) : HelpCenterItem()

    data class HelpContent(
            override val id: String,
            @StringRes val title: Int,
            @StringRes val subtitle: Int,
            val content: List<*>) : HelpCenterItem()

}
