/*
 * Parcelable wrapper for ContentScreenData. Serialization is handed to ContentScreenDataParceler's
 * writeToParcel and readFromParcel pair, and equals, hashCode and toString reflect only the
 * wrapped data.
 */
package app.flow.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import nz.Intrinsics;

public final class ContentScreenDataParcel implements Parcelable {
    private final ContentScreenData data;
    /**
     * Required by Android under exactly this name and as a public static field for reconstructing
     * instances from a parcel.
     */
    public static final Parcelable.Creator<ContentScreenDataParcel> CREATOR = new ContentScreenDataParcelCreator();

    public ContentScreenDataParcel(ContentScreenData data) {
        // Null data is refused up front, so data is always present for hashing and writing.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final ContentScreenData getData() {
        return this.data;
    }

    @Override
    public int describeContents() {
        // Returns zero because nothing in the parcel needs special handling such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Whatever readFromParcel expects must be what this writes; changing one side without the
        // other corrupts restored screens.
        ContentScreenDataParceler.INSTANCE.writeToParcel(this.data, out, flags);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "ContentScreenDataParcel(data=" + this.data + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentScreenDataParcel)) {
            return false;
        }
        ContentScreenDataParcel contentScreenDataParcel = (ContentScreenDataParcel) other;
        // Equal wrappers are those whose data objects are equal.
        if (Intrinsics.areEqual(this.data, contentScreenDataParcel.data)) {
            return true;
        }
        return false;
    }

    public static final class ContentScreenDataParcelCreator implements Parcelable.Creator {
        @Override
        public final ContentScreenDataParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Constructs a fresh wrapper from data decoded by the parceler.
            return new ContentScreenDataParcel(ContentScreenDataParceler.INSTANCE.readFromParcel(parcel));
        }

        @Override
        public final ContentScreenDataParcel[] newArray(int size) {
            return new ContentScreenDataParcel[size];
        }
    }
}
