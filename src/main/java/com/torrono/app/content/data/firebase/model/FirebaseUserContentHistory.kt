/*
 * Firebase read-history entry; every default gives the no-arg constructor Firebase deserialization
 * needs.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseUserContentHistory(val title: String = "", val imageUrl: String = "", val readAt: Long = 0)
