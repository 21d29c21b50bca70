/*
 * Parcelable user record whose id, creation time, name and email all have defaults, so a User can
 * be built with no arguments.
 */
package com.torrono.app.user.info.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime as b_2
import paperparcel.PaperParcel

@PaperParcel
data class User constructor(
        val id: String = "",
        val createdAt: b_2? = null,
        val name: String? = null,
        val email: String? = null) : Parcelable {

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR that way when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = PaperParcelUser.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading and writing both go through the generated PaperParcelUser, so the field order
        // stays the same in both directions.
        PaperParcelUser.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
