/*
 * Domain language with its translations, made Parcelable through the generated
 * PaperParcelLanguage; unlike FirebaseLanguage none of its fields has a default, so callers must
 * supply every value.
 */
package com.torrono.app.user.locale.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class Language(
        val id: String,
        val title: String,
        val localTitle: String,
        val translations: List<Translation>) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Language> = PaperParcelLanguage.CREATOR
    }
    /**
     * Computed on each read and simply returns id.
     */
    val identifier: String
        get() = id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelLanguage.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
