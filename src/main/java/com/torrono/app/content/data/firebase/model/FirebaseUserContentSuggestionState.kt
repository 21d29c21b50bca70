/*
 * Per-user suggestion state pairing viewed and dismissed collections, each defaulting to empty so
 * absent nodes still deserialize; the companion is empty.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseUserContentSuggestionState(
    val viewed: FirebaseViewedContentCollection = FirebaseViewedContentCollection(),
    val dismissed: FirebaseDismissedContentCollection = FirebaseDismissedContentCollection()
) {
    companion object
}
