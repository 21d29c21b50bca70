/*
 * Lets a FlowElement row cross an Android Parcel by wrapping it and delegating the write and read
 * to ContentRowParceler. Identity is the row's own: equals, hashCode and toString all defer to it.
 */
package app.flow.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.flow.data.ContentRowParceler;
import com.torrono.flow.data.FlowElement;

import nz.Intrinsics;

public final class ContentRowParcel implements Parcelable {
    private final FlowElement row;
    /**
     * Must remain a public static field named CREATOR, since the Parcelable machinery finds it by
     * that name.
     */
    public static final Parcelable.Creator<ContentRowParcel> CREATOR = new ContentRowParcelCreator();

    public ContentRowParcel(FlowElement row) {
        // The null check at construction guarantees row is set, so the later row.hashCode() and
        // parceler calls cannot hit null.
        Intrinsics.checkNotNullParameter(row, "row");
        this.row = row;
    }

    public final FlowElement getRow() {
        return this.row;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order written by writeContentRow must mirror readContentRow in the creator.
        ContentRowParceler.INSTANCE.writeContentRow(this.row, out, flags);
    }

    @Override
    public int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public String toString() {
        return "ContentRowParcel(row=" + this.row + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRowParcel)) {
            return false;
        }
        ContentRowParcel contentRowParcel = (ContentRowParcel) other;
        // Equality holds when both rows compare equal, regardless of wrapper identity.
        if (Intrinsics.areEqual(this.row, contentRowParcel.row)) {
            return true;
        }
        return false;
    }

    public static final class ContentRowParcelCreator implements Parcelable.Creator {
        @Override
        public final ContentRowParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Rebuilds the row from the parcel and rewraps it, passing back through the
            // constructor's null check.
            return new ContentRowParcel(ContentRowParceler.INSTANCE.readContentRow(parcel));
        }

        @Override
        public final ContentRowParcel[] newArray(int size) {
            return new ContentRowParcel[size];
        }
    }
}
