package app.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Turns a Parcelable into bytes and back, for extras that must outlive the process (the scheduled
 * notification's alarm keeps its notification this way).
 */
object ParcelUtils {
    val helper: ParcelUtils get() = this

    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcelable.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
