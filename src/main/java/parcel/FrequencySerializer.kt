package parcel

import android.os.Parcel
import goal.Frequency
import paperparcel.TypeAdapter

/**
 * Parcels a task target as its count, then its unit's name; reads them back in the same order.
 */
class FrequencySerializer : TypeAdapter<Frequency> {

    override fun readFromParcel(source: Parcel): Frequency =
        Frequency(source.readInt(), Frequency.Unit.valueOf(source.readString()!!))

    override fun writeToParcel(value: Frequency, dest: Parcel, flags: Int) {
        dest.writeInt(value.value)
        dest.writeString(value.unit.name)
    }
}
