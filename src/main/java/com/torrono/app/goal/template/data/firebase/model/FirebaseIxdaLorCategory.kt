/*
 * Holds a category record with an id, a title and an obneVan string list.
 */
package com.torrono.app.goal.template.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseIxdaLorCategory(
        val id: String = "",
        val title: String = "",
        val obneVan: List<String> = emptyList()
) {
    companion object
}
