/*
 * Describes which kind of journal entry the screen opens: a new entry, an edit, or a new or edited
 * goal entry. Each case is made Parcelable by hand so it can travel in a Bundle. Each case writes
 * its fields in a fixed order and its CREATOR reads them back in that same order, so changing only
 * one side breaks restoring. Only taskId may be null; every other string is forced non-null on
 * read.
 */
package journal3

import android.os.Parcel
import android.os.Parcelable

sealed class JournalEntryMode : Parcelable {

    object NewEntry : JournalEntryMode() {

        override fun describeContents(): Int = 0

        // The object carries no state; only a marker value is written.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NewEntry> = NewEntryCreator()

        class NewEntryCreator : Parcelable.Creator<NewEntry> {
            override fun createFromParcel(parcel: Parcel): NewEntry {
                // Consumes the marker written above so the parcel stays aligned, then returns the
                // single instance.
                parcel.readInt()
                return NewEntry
            }

            override fun newArray(size: Int): Array<NewEntry?> = arrayOfNulls(size)
        }
    }

    data class EditEntry(val entryId: String) : JournalEntryMode() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(entryId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditEntry> = EditEntryCreator()

            class EditEntryCreator : Parcelable.Creator<EditEntry> {
                // A null string in the parcel makes the non-null assertion throw
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): EditEntry = EditEntry(parcel.readString()!!)

                override fun newArray(size: Int): Array<EditEntry?> = arrayOfNulls(size)
            }
        }
    }

    data class CreateNewGoalEntry(val goalId: String, val ownerId: String, val taskId: String?) : JournalEntryMode() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(goalId)
            out.writeString(ownerId)
            out.writeString(taskId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateNewGoalEntry> = CreateNewGoalEntryCreator()

            class CreateNewGoalEntryCreator : Parcelable.Creator<CreateNewGoalEntry> {
                // Reads goalId, ownerId, then taskId, matching writeToParcel. Only taskId may come
                // back null.
                override fun createFromParcel(parcel: Parcel): CreateNewGoalEntry = CreateNewGoalEntry(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<CreateNewGoalEntry?> = arrayOfNulls(size)
            }
        }
    }

    data class EditGoalEntry(
        val entryId: String,
        val goalId: String,
        val ownerId: String,
        val taskId: String?
    ) : JournalEntryMode() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(entryId)
            out.writeString(goalId)
            out.writeString(ownerId)
            out.writeString(taskId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditGoalEntry> = EditGoalEntryCreator()

            class EditGoalEntryCreator : Parcelable.Creator<EditGoalEntry> {
                // The order is entryId, goalId, ownerId, then taskId, as written above. A missing
                // id among the first three throws NullPointerException.
                override fun createFromParcel(parcel: Parcel): EditGoalEntry = EditGoalEntry(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<EditGoalEntry?> = arrayOfNulls(size)
            }
        }
    }
}
