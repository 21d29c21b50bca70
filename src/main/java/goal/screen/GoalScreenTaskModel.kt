/*
 * Describes one task row of the goal screen and flattens it into an Android Parcel. The task nests
 * two sealed Parcelable hierarchies, Description and CheckInMode. Each subclass writes its own
 * fields and supplies a CREATOR that reads them back in the same order. The outer writeToParcel
 * stores each nested value with writeParcelable, so the reader can pick the right subclass CREATOR
 * through the class loader. Reads must mirror writes field by field, or every later field is read
 * from the wrong position.
 */
package goal.screen

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

data class GoalScreenTaskModel(
    val id: String,
    val title: String,
    val description: Description,
    val notes: String?,
    val isNotesVisible: Boolean,
    val hasChecklist: Boolean,
    val state: TaskState,
    val type: CheckInMode
) : Parcelable {

    /**
     * Text shown under a task title: the data subclasses carry a count or a date, while the four
     * subclasses without fields compare by type alone.
     */
    sealed class Description: Parcelable {
        data class NumberOfCheckIns(val number: Int) : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // NumberOfCheckIns writes a single int, which NumberOfCheckInsCreator reads back
                // with readInt.
                out.writeInt(number)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<NumberOfCheckIns> = NumberOfCheckInsCreator()
            }

            class NumberOfCheckInsCreator : Parcelable.Creator<NumberOfCheckIns> {

                override fun createFromParcel(parcel: Parcel): NumberOfCheckIns {
                    return NumberOfCheckIns(parcel.readInt())
                }

                override fun newArray(size: Int): Array<NumberOfCheckIns?> = arrayOfNulls(size)
            }
        }

        data class StartDate(val date: LocalDate) : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // LocalDate goes through Java serialization, so the matching creator has to cast
                // the result of readSerializable back to LocalDate.
                out.writeSerializable(date)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<StartDate> = StartDateCreator()
            }

            class StartDateCreator : Parcelable.Creator<StartDate> {

                override fun createFromParcel(parcel: Parcel): StartDate {
                    return StartDate(parcel.readSerializable() as LocalDate)
                }

                override fun newArray(size: Int): Array<StartDate?> = arrayOfNulls(size)
            }

        }

        data class Overdue(val date: LocalDate) : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(date)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Overdue> = OverdueCreator()
            }

            class OverdueCreator: Parcelable.Creator<Overdue> {

                override fun createFromParcel(parcel: Parcel): Overdue {
                    // Uses the same LocalDate serialization as StartDate.
                    return Overdue(parcel.readSerializable() as LocalDate)
                }

                override fun newArray(size: Int): Array<Overdue?> = arrayOfNulls(size)
            }

        }



        //stateless, all instances are equal
        class Empty() : Description() {
            override fun describeContents(): Int = 0

            /**
             * A placeholder int is written here, and EmptyCreator must read exactly one int back,
             * or the fields after the description would be read from the wrong position.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun hashCode(): Int {
                // Every Empty hashes to its class hash, which matches the type-only equals, so
                // equal instances share a hash code.
                return Empty::class.java.hashCode()
            }

            override fun equals(other: Any?): Boolean = (other is Empty)

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Empty> = EmptyCreator()
            }

            class EmptyCreator : Parcelable.Creator<Empty> {

                override fun createFromParcel(parcel: Parcel): Empty {
                    parcel.readInt() //consume dummy data
                    return Empty()
                }

                override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
            }

        }

        //stateless, all instances are equal
        class Cleared() : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // This is the same one-int placeholder as Empty, and ClearedCreator consumes it.
                out.writeInt(1)
            }

            override fun hashCode(): Int {
                return Cleared::class.java.hashCode()
            }

            override fun equals(other: Any?): Boolean = (other is Cleared)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Cleared> = ClearedCreator()
            }

            class ClearedCreator : Parcelable.Creator<Cleared> {

                override fun createFromParcel(parcel: Parcel): Cleared {
                    parcel.readInt() //consume dummy data
                    return Cleared()
                }

                override fun newArray(size: Int): Array<Cleared?> = arrayOfNulls(size)
            }

        }

        //stateless, all instances are equal
        class Placeholder() : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // This is the same one-int placeholder as Empty, and PlaceholderCreator consumes
                // it.
                out.writeInt(1)
            }

            override fun hashCode(): Int {
                return Placeholder::class.java.hashCode()
            }

            override fun equals(other: Any?): Boolean = (other is Placeholder)

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Placeholder> = PlaceholderCreator()
            }

            class PlaceholderCreator : Parcelable.Creator<Placeholder> {

                override fun createFromParcel(parcel: Parcel): Placeholder {
                    parcel.readInt() //consume dummy data
                    return Placeholder()
                }

                override fun newArray(size: Int): Array<Placeholder?> = arrayOfNulls(size)
            }

        }

        //stateless, all instances are equal
        class Unknown() : Description() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // This is the same one-int placeholder as Empty, and UnknownCreator consumes it.
                out.writeInt(1)
            }

            override fun hashCode(): Int {
                return Unknown::class.java.hashCode()
            }

            override fun equals(other: Any?): Boolean = (other is Unknown)

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()
            }

            class UnknownCreator : Parcelable.Creator<Unknown> {

                override fun createFromParcel(parcel: Parcel): Unknown {
                    parcel.readInt() //consume dummy data
                    return Unknown()
                }

                override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
            }

        }
    }

    /**
     * Sets how a task is checked in: Repeating tracks counts for this week and in total, with an
     * optional total cap, while Single holds one done flag.
     */
    sealed class CheckInMode: Parcelable {
        data class Repeating(val numberOfCheckInsTotal: Int,
                             val numberOfCheckInsThisWeek: Int,
                             val maxNumberOfCheckInsThisWeek: Int,
                             val maxNumberOfCheckInsTotal: Int?) : CheckInMode() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(numberOfCheckInsTotal)
                out.writeInt(numberOfCheckInsThisWeek)
                out.writeInt(maxNumberOfCheckInsThisWeek)
                // A nullable total is encoded as a presence flag followed by the value:
                // Repeating(3, 1, 2, null) writes 3,1,2,0 and Repeating(3, 1, 2, 5) writes
                // 3,1,2,1,5.
                if (maxNumberOfCheckInsTotal == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(maxNumberOfCheckInsTotal)
                }
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Repeating> = RepeatingCreator()
            }

            class RepeatingCreator : Parcelable.Creator<Repeating> {

                override fun createFromParcel(parcel: Parcel): Repeating {
                    // Arguments are evaluated left to right, which matches the write order; the
                    // fourth argument reads the flag first and reads a further int only when the
                    // flag is non-zero.
                    return Repeating(parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
                }

                override fun newArray(size: Int): Array<Repeating?> = arrayOfNulls(size)
            }
        }

        data class Single(val isChecked: Boolean) : CheckInMode() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The Boolean is stored as the int 1 or 0, and SingleCreator treats any non-zero
                // value as checked.
                out.writeInt(if (isChecked) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Single> = SingleCreator()
            }

            class SingleCreator : Parcelable.Creator<Single> {
                override fun createFromParcel(parcel: Parcel): Single {
                    return Single(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
            }
        }
    }


    enum class TaskState {
        ACTIVE,
        DELEGATED,
        COMPLETED,
        OVERDUE
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here is the contract with TaskModelCreator.createFromParcel, which reads the
     * same eight values in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        // writeParcelable records the Description subclass name before its fields, which lets
        // readParcelable find that subclass's CREATOR.
        out.writeParcelable(this.description, flags)
        // notes may be null, and writeString and readString carry the null through.
        out.writeString(this.notes)
        // Booleans are sent as the ints 1 or 0, and the creator decodes them with != 0.
        out.writeInt(if (isNotesVisible) 1 else 0)
        out.writeInt(if (hasChecklist) 1 else 0)
        // The enum travels by name, so renaming a TaskState constant makes valueOf throw for
        // parcels written before the rename.
        out.writeString(this.state.name)
        out.writeParcelable(this.type, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoalScreenTaskModel> = TaskModelCreator()
    }

    class TaskModelCreator : Parcelable.Creator<GoalScreenTaskModel> {

        /**
         * Rebuilds the task by reading values in the writer's order. The class loader of
         * GoalScreenTaskModel is passed so the nested Description and CheckInMode subclasses can
         * be resolved. The non-null assertions throw if a nested value comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GoalScreenTaskModel {
            return GoalScreenTaskModel(
                parcel.readString(), //id
                parcel.readString(), //title
                parcel.readParcelable<Description>(GoalScreenTaskModel::class.java.classLoader)!!, //description
                parcel.readString(), //notes
                parcel.readInt() != 0, //isNotesVisible
                parcel.readInt() != 0, //hasChecklist
                TaskState.valueOf(parcel.readString()), //task state
                parcel.readParcelable<CheckInMode>(GoalScreenTaskModel::class.java.classLoader)!!
            )
        }

        /**
         * Parcel uses this when unparcelling typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<GoalScreenTaskModel?> = arrayOfNulls(size)
    }
}
