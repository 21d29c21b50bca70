/*
 * Models each kind of item a timeline can show as one sealed hierarchy that Android parcels can
 * carry between components. Every subclass writes id first, then createdAt as a serialized Joda
 * DateTime, then its own fields. Its Parcel constructor reads the values back in exactly that
 * order, so a class's writeToParcel and its constructor must always be changed together. Each
 * class exposes a CREATOR that the platform finds by reflection and calls to rebuild instances.
 * Nullable fields round-trip as null, while non-null fields are asserted with !! when read.
 */
package app.timeline

import android.os.Parcel
import android.os.Parcelable
import app.keys.MoodScore
import app.ixtavio.wheel.BelroDor
import org.joda.time.DateTime

/**
 * Being sealed, a when over TimelineItem can cover every subclass, including the nested GoalEvent
 * ones, without an else branch.
 */
sealed class TimelineItem : Parcelable {
    /**
     * Written first by every subclass and read back with !!, so a parcel holding null in this slot
     * makes the read throw.
     */
    abstract val id: String
    /**
     * Written second via writeSerializable; the constructors cast the result to DateTime, so a
     * null or foreign object in this slot fails the cast instead of yielding null.
     */
    abstract val createdAt: DateTime

    /**
     * Timeline entry with an optional image and notes; isImageLoading is part of the parceled
     * state, so it survives the trip.
     */
    data class Entry(
        override val id: String,
        override val createdAt: DateTime,
        val imageUrl: String?,
        val isImageLoading: Boolean,
        val notes: String?
    ) : TimelineItem() {
        /**
         * Reads five values in the order writeToParcel writes them; any nonzero int is taken as
         * true for the loading flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(createdAt)
            parcel.writeString(imageUrl)
            // The flag is encoded as an int, 1 for true and 0 for false, to match the nonzero test
            // in the constructor.
            parcel.writeInt(if (isImageLoading) 1 else 0)
            parcel.writeString(notes)
        }

        /**
         * Zero tells the platform the content holds no file descriptors; every class in this
         * hierarchy returns the same.
         */
        override fun describeContents() = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field on the class, which is where
             * Android's Parcelable machinery looks it up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Entry> = EntryCreator()
        }

        class EntryCreator : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel) = Entry(parcel)

            /**
             * Returns an array of nulls of the requested size, for the platform to fill when it
             * reads typed arrays.
             */
            override fun newArray(size: Int) = arrayOfNulls<Entry>(size)
        }
    }

    /**
     * Goal item: the goal owner, id, title and image and entryId are required, while taskId,
     * taskTitle, imageUrl and notes may be null.
     */
    data class Goal(
        override val id: String,
        override val createdAt: DateTime,
        val goalOwnerId: String,
        val goalId: String,
        val goalTitle: String,
        val goalImageUrl: String,
        val taskId: String?,
        val entryId: String,
        val taskTitle: String?,
        val imageUrl: String?,
        val notes: String?
    ) : TimelineItem() {
        /**
         * Eleven reads mirror the eleven writes, and the !! marks the slots that must not be null:
         * a null at slot 8, entryId, throws here, while a null at slot 7, taskId, is accepted.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(createdAt)
            parcel.writeString(goalOwnerId)
            parcel.writeString(goalId)
            parcel.writeString(goalTitle)
            parcel.writeString(goalImageUrl)
            // writeString stores null as a marker that still takes a slot, so entryId stays in
            // slot 8 whether or not taskId is present.
            parcel.writeString(taskId)
            parcel.writeString(entryId)
            parcel.writeString(taskTitle)
            parcel.writeString(imageUrl)
            parcel.writeString(notes)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Goal> = GoalCreator()
        }

        class GoalCreator : Parcelable.Creator<Goal> {
            override fun createFromParcel(parcel: Parcel) = Goal(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Goal>(size)
        }
    }

    /**
     * Pairs a required BelroDor assessment with an optional earlier one.
     */
    data class IxtaVio(
        override val id: String,
        override val createdAt: DateTime,
        val assessment: BelroDor,
        val previousAssessment: BelroDor?
    ) : TimelineItem() {
        /**
         * writeParcelable stores the class name before the content. The IxtaVio class loader
         * is passed so that name can be resolved to BelroDor when reading.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readParcelable<BelroDor>(IxtaVio::class.java.classLoader)!!,
            parcel.readParcelable<BelroDor>(IxtaVio::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(createdAt)
            // A null previousAssessment is written as a null marker by writeParcelable, which the
            // second readParcelable turns back into null; only the first read asserts non-null.
            parcel.writeParcelable(assessment, flags)
            parcel.writeParcelable(previousAssessment, flags)
        }

        override fun describeContents() = 0

        companion object {
            /**
             * The reading constructor depends on BelroDor being a Parcelable that the IxtaVio
             * class loader can resolve.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<IxtaVio> = IxtaVioCreator()
        }

        class IxtaVioCreator : Parcelable.Creator<IxtaVio> {
            override fun createFromParcel(parcel: Parcel) = IxtaVio(parcel)

            override fun newArray(size: Int) = arrayOfNulls<IxtaVio>(size)
        }
    }

    /**
     * Mood item with a score, optional notes and a list of tags.
     */
    data class Mood(
        override val id: String,
        override val createdAt: DateTime,
        val rating: MoodScore,
        val notes: String?,
        val tags: List<Tag>
    ) : TimelineItem() {
        /**
         * The score is rebuilt through MoodScore.valueOf on its stored name, which throws if no
         * constant has that name. The tags are read as a count followed by that many tags, and a
         * count of 0 leaves the list empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            MoodScore.valueOf(parcel.readString()!!),
            parcel.readString(),
            mutableListOf<Tag>().also { list ->
                repeat(parcel.readInt()) {
                    // Tags were written without a class name, so each one is rebuilt directly
                    // through Tag.CREATOR; each call consumes exactly a title and a flag, leaving
                    // the parcel at the next tag.
                    list.add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(createdAt)
            // Stored by constant name rather than ordinal, so reordering MoodScore constants does
            // not change what is read back, but renaming one does.
            parcel.writeString(rating.name)
            parcel.writeString(notes)
            // Two tags, for example, are written as the int 2 followed by title, flag, title,
            // flag; the constructor reads that same layout.
            tags.let { list ->
                parcel.writeInt(list.size)
                // Calls writeToParcel directly instead of writeParcelable, so no class name is
                // stored; reading must therefore go through Tag.CREATOR, not readParcelable.
                list.forEach { tag -> tag.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mood> = MoodCreator()
        }

        class MoodCreator : Parcelable.Creator<Mood> {
            override fun createFromParcel(parcel: Parcel) = Mood(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Mood>(size)
        }

        /**
         * A titled tag marked positive or not; Mood writes tags inline, and each tag can also be
         * parceled on its own through its CREATOR.
         */
        data class Tag(
            val title: String,
            val isPositive: Boolean
        ) : Parcelable {
            /**
             * Reads the title, which must be non-null, then the flag as an int where nonzero means
             * positive.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeInt(if (isPositive) 1 else 0)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tag> = TagCreator()
            }

            class TagCreator : Parcelable.Creator<Tag> {
                override fun createFromParcel(parcel: Parcel) = Tag(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
            }
        }
    }

    /**
     * To-do item whose only extra field is a title that may be null.
     */
    data class TodoTask(
        override val id: String,
        override val createdAt: DateTime,
        val title: String?
    ) : TimelineItem() {
        /**
         * Reads id, createdAt and the nullable title in write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(createdAt)
            parcel.writeString(title)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TodoTask> = TodoTaskCreator()
        }

        class TodoTaskCreator : Parcelable.Creator<TodoTask> {
            override fun createFromParcel(parcel: Parcel) = TodoTask(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TodoTask>(size)
        }
    }

    /**
     * Sealed subgroup for goal-related events; it adds no members, so each subclass parcels itself
     * exactly like the top-level items.
     */
    sealed class GoalEvent : TimelineItem() {
        /**
         * Start-of-day card carrying a quote's body, author and image URL, all of them required.
         */
        data class StartOfDay(
            override val id: String,
            override val createdAt: DateTime,
            val quoteBody: String,
            val quoteAuthor: String,
            val quoteImageUrl: String
        ) : GoalEvent() {
            /**
             * Reads five values in write order; a null in any of the three quote slots makes the
             * !! throw.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeSerializable(createdAt)
                parcel.writeString(quoteBody)
                parcel.writeString(quoteAuthor)
                parcel.writeString(quoteImageUrl)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StartOfDay> = StartOfDayCreator()
            }

            class StartOfDayCreator : Parcelable.Creator<StartOfDay> {
                override fun createFromParcel(parcel: Parcel) = StartOfDay(parcel)

                override fun newArray(size: Int) = arrayOfNulls<StartOfDay>(size)
            }
        }

        /**
         * GoalCreated and GoalCompleted write the same six values in the same order, so the parcel
         * data itself does not tell them apart; the CREATOR the reader picks decides which type
         * comes back.
         */
        data class GoalCreated(
            override val id: String,
            override val createdAt: DateTime,
            val goalOwnerId: String,
            val goalId: String,
            val goalTitle: String,
            val goalImageUrl: String
        ) : GoalEvent() {
            /**
             * Reads id, createdAt, then the four goal strings, each of which must be non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeSerializable(createdAt)
                parcel.writeString(goalOwnerId)
                parcel.writeString(goalId)
                parcel.writeString(goalTitle)
                parcel.writeString(goalImageUrl)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GoalCreated> = GoalCreatedCreator()
            }

            class GoalCreatedCreator : Parcelable.Creator<GoalCreated> {
                override fun createFromParcel(parcel: Parcel) = GoalCreated(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GoalCreated>(size)
            }
        }

        /**
         * Same layout as GoalCreated; it has its own CREATOR so each type rebuilds as itself.
         */
        data class GoalCompleted(
            override val id: String,
            override val createdAt: DateTime,
            val goalOwnerId: String,
            val goalId: String,
            val goalTitle: String,
            val goalImageUrl: String
        ) : GoalEvent() {
            /**
             * Reads id, createdAt, then the four goal strings, each asserted non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeSerializable(createdAt)
                parcel.writeString(goalOwnerId)
                parcel.writeString(goalId)
                parcel.writeString(goalTitle)
                parcel.writeString(goalImageUrl)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GoalCompleted> = GoalCompletedCreator()
            }

            class GoalCompletedCreator : Parcelable.Creator<GoalCompleted> {
                override fun createFromParcel(parcel: Parcel) = GoalCompleted(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GoalCompleted>(size)
            }
        }

        /**
         * Carries only id and createdAt, so its parcel holds just those two values.
         */
        data class GoalTaskCreated(
            override val id: String,
            override val createdAt: DateTime
        ) : GoalEvent() {
            /**
             * Reads only the two common values, matching the two writes below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeSerializable(createdAt)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GoalTaskCreated> = GoalTaskCreatedCreator()
            }

            class GoalTaskCreatedCreator : Parcelable.Creator<GoalTaskCreated> {
                override fun createFromParcel(parcel: Parcel) = GoalTaskCreated(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GoalTaskCreated>(size)
            }
        }

        /**
         * Marks a finished goal task; unlike Goal, taskId is required here.
         */
        data class GoalTaskCompleted(
            override val id: String,
            override val createdAt: DateTime,
            val goalOwnerId: String,
            val goalId: String,
            val taskId: String
        ) : GoalEvent() {
            /**
             * Reads id, createdAt, goalOwnerId, goalId and taskId in write order, all asserted
             * non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeSerializable(createdAt)
                parcel.writeString(goalOwnerId)
                parcel.writeString(goalId)
                parcel.writeString(taskId)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GoalTaskCompleted> = GoalTaskCompletedCreator()
            }

            class GoalTaskCompletedCreator : Parcelable.Creator<GoalTaskCompleted> {
                override fun createFromParcel(parcel: Parcel) = GoalTaskCompleted(parcel)

                override fun newArray(size: Int) = arrayOfNulls<GoalTaskCompleted>(size)
            }
        }
    }
}
