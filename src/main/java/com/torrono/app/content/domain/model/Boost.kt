/*
 * Describes a boost's text, image, content items, categories, tags and audio. It is made
 * Parcelable by passing the writing and reading to the generated PaperParcelBoost helper.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.quote.ContentRef
import app.audio.RemoteContent
import paperparcel.PaperParcel

@PaperParcel
data class Boost(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val isPublic: Boolean,
    val isDraft: Boolean,
    val content: List<ContentItem>,
    val languageId: String,
    var lifeWheelCategories: List<String>,
    val contentTags: List<String>,
    val audioContent: List<RemoteContent>
) : Parcelable {
    /**
     * Pairs id with languageId and is rebuilt on every read.
     */
    val localizedId: ContentRef
        get() = ContentRef(id, languageId)

    /**
     * True when at least one audio item is attached; an empty list gives false.
     */
    fun hasAudioContent() = audioContent.isNotEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelBoost.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Boost> = PaperParcelBoost.CREATOR
    }
}
