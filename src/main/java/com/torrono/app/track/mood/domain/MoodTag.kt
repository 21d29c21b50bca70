/*
 * Describes a named mood tag that is either negative or positive. It is parcelled through the
 * generated PaperParcelMoodTag, and the companion offers two comparators that order tags by
 * category alone.
 */
package com.torrono.app.track.mood.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class MoodTag(
        val id: String,
        val title: String,
        val category: Category
) : Parcelable {
    enum class Category {
        NEGATIVE,
        POSITIVE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoodTag> = PaperParcelMoodTag.CREATOR

        /**
         * NEGATIVE maps to 0, so negatives sort first. Tags in the same category compare equal, so
         * a stable sort keeps their existing order within each group.
         */
        val negativeFirstComparator: Comparator<MoodTag> = compareBy {
            when (it.category) {
                Category.NEGATIVE -> 0
                Category.POSITIVE -> 1
            }
        }
        val positiveFirstComparator: Comparator<MoodTag> = compareBy {
            when (it.category) {
                Category.NEGATIVE -> 1
                Category.POSITIVE -> 0
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelMoodTag.writeToParcel(this, dest, flags)
}
