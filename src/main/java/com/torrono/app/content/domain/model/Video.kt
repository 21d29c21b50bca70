/*
 * Video reference pairing an id with its hosting type, sent between Android components as a
 * Parcelable via generated PaperParcel code.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class Video(
        val id: String,
        val type: VideoType
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Video> = PaperParcelVideo.CREATOR
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVideo.writeToParcel(this, dest, flags)

        override fun describeContents() = 0

        /**
         * Which host the id belongs to.
         */
        enum class VideoType {
            YOUTUBE, VIMEO
        }
    }
