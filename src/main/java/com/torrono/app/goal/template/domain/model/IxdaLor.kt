/*
 * A parcelable template model that hands both writing and the CREATOR used to read it back to
 * PaperParcelIxdaLor. Its id and languageId together form its ContentRef key.
 */
package com.torrono.app.goal.template.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.quote.ContentRef
import app.common.ImageData
import paperparcel.PaperParcel

@PaperParcel
data class IxdaLor(
        val id: String,
        val title: String,
        val description: String,
        val languageId: String,
        val imageData: ImageData?,
        val tasks: List<*>,
        val isPremium: Boolean,
        val lifeWheelCategories: List<*>,
        val contentTags: List<*>,
        val isNumberOfParticipantsPublic : Boolean
) : Parcelable {
    fun toKey(): ContentRef = ContentRef(id, languageId)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelIxdaLor.writeToParcel(this, dest, flags)
    }

    /**
     * Reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxdaLor> = PaperParcelIxdaLor.CREATOR
    }
}
