/*
 * Holds one mood record (id, score, time, tags, optional notes and context) as an immutable value
 * that can travel in an Android Parcel. The generated PaperParcelMoodEntry both writes it and,
 * through CREATOR, reads it back.
 */
package com.torrono.app.track.mood.domain

import android.os.Parcel
import android.os.Parcelable
import com.torrono.common.model.MoodEntryId
import org.joda.time.DateTime
import paperparcel.PaperParcel

@PaperParcel
data class MoodEntry(
        val id: String,
        val mood: MoodEntryId,
        val dateTime: DateTime,
        val moodTags: List<MoodTag>,
        val notes: String?,
        val context: MoodContext?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoodEntry> = PaperParcelMoodEntry.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelMoodEntry.writeToParcel(this, dest, flags)

}
