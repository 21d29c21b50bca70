/*
 * Converts ContentScreenData to and from an Android Parcel by wrapping each action in
 * ContentActionParcel and each row in ContentRowParcel. The reader and writer must keep the same
 * field order: tap action, then entry actions, then rows.
 */
package app.flow.parcel

import android.os.Parcel

object ContentScreenDataParceler {

    /**
     * Reads the fields in the order writeToParcel writes them, unwraps each parcel, and keeps null
     * rows as null entries.
     */
    fun readFromParcel(parcel: Parcel) : ContentScreenData {
        val onTapAction = parcel.readParcelable<ContentActionParcel>(ContentActionParcel::class.java.classLoader)?.action
        val entryActions = parcel.readParcelableArray(ContentActionParcel::class.java.classLoader)!!.map { it as ContentActionParcel }
        val rows = parcel.readParcelableArray(ContentRowParcel::class.java.classLoader)!!.map { it as ContentRowParcel? }

        return ContentScreenData(
            rows = rows.map { it?.row },
            entryActions = entryActions.map { it.action },
            onTapAction = onTapAction
        )
    }

    /**
     * Declared as an extension inside this object, so callers need the object's scope to use it; a
     * null tap action is written as a null parcelable.
     */
    fun ContentScreenData.writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(onTapAction?.let { ContentActionParcel(it) }, flags)
        parcel.writeParcelableArray(entryActions.map { ContentActionParcel(it) }.toTypedArray(), flags)
        parcel.writeParcelableArray(rows.map { row -> row?.let { ContentRowParcel(it) } }.toTypedArray(), flags)
    }
}
