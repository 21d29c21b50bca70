/*
 * Immutable value holding an icon resource, an icon colour, a rating and a delta as four ints,
 * with value equality and Parcelable support so it can travel in bundles or intents. The creator
 * rebuilds an instance by reading the ints back in the same order that writeToParcel writes them.
 */
package app.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import nz.Intrinsics;

public final class IxtaVioStatisticsModel implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<IxtaVioStatisticsModel> CREATOR = new IxtaVioStatisticsModelCreator();
    private final int delta;
    private final int iconColor;
    private final int iconResourceId;
    private final int rating;

    public static final class IxtaVioStatisticsModelCreator implements Creator {
        @Override
        public final IxtaVioStatisticsModel createFromParcel(Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            // The argument order matches the write order in writeToParcel: icon resource, icon
            // colour, rating, delta. Reordering either side silently swaps values.
            return new IxtaVioStatisticsModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final IxtaVioStatisticsModel[] newArray(int size) {
            return new IxtaVioStatisticsModel[size];
        }
    }

    public IxtaVioStatisticsModel(int iconResourceId, int iconColor, int rating, int delta) {
        this.iconResourceId = iconResourceId;
        this.iconColor = iconColor;
        this.rating = rating;
        this.delta = delta;
    }

    public final int getDelta() {
        return this.delta;
    }

    public final int getIconColor() {
        return this.iconColor;
    }

    public final int getIconResourceId() {
        return this.iconResourceId;
    }

    public final int getRating() {
        return this.rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IxtaVioStatisticsModel)) {
            return false;
        }
        IxtaVioStatisticsModel ixtaVioStatisticsModel = (IxtaVioStatisticsModel) other;
        if (this.iconResourceId != ixtaVioStatisticsModel.iconResourceId) {
            return false;
        }
        if (this.iconColor != ixtaVioStatisticsModel.iconColor) {
            return false;
        }
        if (this.rating != ixtaVioStatisticsModel.rating) {
            return false;
        }
        if (this.delta != ixtaVioStatisticsModel.delta) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all four fields with the usual 31 multiplier, in the same order that equals
        // compares them; with every field equal to 1 this gives ((1*31+1)*31+1)*31+1 = 30784, and
        // large values simply wrap on int overflow.
        return (((((this.iconResourceId * 31) + this.iconColor) * 31) + this.rating) * 31) + this.delta;
    }

    @Override
    public String toString() {
        return "IxtaVioStatisticsModel(iconResourceId=" + this.iconResourceId + ", iconColor=" + this.iconColor + ", rating=" + this.rating + ", delta=" + this.delta + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.g(out, "out");
        // This write order is the parcel format, so createFromParcel must read the ints in exactly
        // this order.
        out.writeInt(this.iconResourceId);
        out.writeInt(this.iconColor);
        out.writeInt(this.rating);
        out.writeInt(this.delta);
    }
}
