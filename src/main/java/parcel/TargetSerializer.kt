/*
 * Converts Reference values to and from an Android Parcel for PaperParcel. Each value is written
 * as an int tag, followed by its string fields if it has any. The reader and the writer must agree
 * on the tag numbers and on the field order, and the private constants plus the matching when
 * branches keep them in step.
 */
package parcel

import android.os.Parcel
import goal.Reference
import paperparcel.TypeAdapter

class TargetSerializer: TypeAdapter<Reference> {


    /**
     * Reads the type tag first, then the strings in the same order writeToParcel() writes them. An unknown tag
     * yields null.
     */
    override fun readFromParcel(source: Parcel): Reference? {
        return when (source.readInt()) {
            // Arguments are evaluated left to right, so the first string read becomes languageId
            // and the second becomes boostId. The !! throws if a null string comes back.
            TYPE_BOOST -> Reference.Boost(source.readString()!!, source.readString()!!)
            TYPE_COURSE -> Reference.Course(source.readString()!!, source.readString()!!)
            TYPE_UNSPECIFIED -> Reference.Unspecified
            TYPE_LATEST -> Reference.Latest
            TYPE_DEFERRED -> Reference.Deferred
            else -> null
        }
    }

    override fun writeToParcel(value: Reference, dest: Parcel, flags: Int) {
        when (value) {
            is Reference.Boost -> {
                dest.writeInt(TYPE_BOOST)
                dest.writeString(value.languageId)
                dest.writeString(value.boostId)
            }
            is Reference.Course -> {
                dest.writeInt(TYPE_COURSE)
                dest.writeString(value.languageId)
                dest.writeString(value.courseId)
            }
            is Reference.Unspecified -> dest.writeInt(TYPE_UNSPECIFIED)
            is Reference.Latest -> dest.writeInt(TYPE_LATEST)
            is Reference.Deferred -> dest.writeInt(TYPE_DEFERRED)
        }
    }


    companion object {
        /**
         * Each tag must stay distinct, because readFromParcel chooses the subtype from this value
         * alone.
         */
        private const val TYPE_BOOST = 0
        private const val TYPE_COURSE = 1
        private const val TYPE_UNSPECIFIED = 2
        private const val TYPE_LATEST = 3
        private const val TYPE_DEFERRED = 4
    }
}
