/*
 * Groups offer cards and news cards into two lists, each empty by default.
 */
package com.torrono.app.home.tabs.me.data.model

import androidx.annotation.Keep

@Keep
data class FirebaseActiveCards(
    val offers: List<FirebaseActiveCardInfo> = emptyList(),
    val news: List<FirebaseActiveCardInfo> = emptyList()
)
