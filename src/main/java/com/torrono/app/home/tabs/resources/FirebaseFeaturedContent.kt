/*
 * Holds one featured content record; the defaults give it a no-argument constructor.
 */
package com.torrono.app.home.tabs.resources

import androidx.annotation.Keep

@Keep
data class FirebaseFeaturedContent(
    val contentId: String = "",
    val contentType: String = "",
    val featureTitle: String = ""
)
