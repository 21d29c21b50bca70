/*
 * Wraps a FlowAction so it can be passed through an Android Parcel. Writing and reading are both
 * delegated to ContentActionParceler, so the byte layout lives there and not here. Equality, hash
 * code and string form all come from the wrapped action.
 */
package app.flow.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.flow.data.ContentActionParceler;
import com.torrono.flow.data.FlowAction;

import nz.Intrinsics;

public final class ContentActionParcel implements Parcelable {
    private final FlowAction action;
    /**
     * Android looks this static field up by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ContentActionParcel> CREATOR = new ContentActionParcelCreator();

    public ContentActionParcel(FlowAction action) {
        // Rejecting null here keeps action non-null, which hashCode and writeToParcel depend on.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final FlowAction getAction() {
        return this.action;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout written here must match what readAction consumes in the creator below, or
        // unparceling reads misaligned data.
        ContentActionParceler.INSTANCE.writeAction(this.action, out, flags);
    }

    @Override
    public int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        return "ContentActionParcel(action=" + this.action + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentActionParcel)) {
            return false;
        }
        ContentActionParcel contentActionParcel = (ContentActionParcel) other;
        // Two wrappers are equal exactly when their actions are equal.
        if (Intrinsics.areEqual(this.action, contentActionParcel.action)) {
            return true;
        }
        return false;
    }

    public static final class ContentActionParcelCreator implements Parcelable.Creator {
        @Override
        public final ContentActionParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back through the same parceler singleton used by writeToParcel.
            return new ContentActionParcel(ContentActionParceler.INSTANCE.readAction(parcel));
        }

        @Override
        public final ContentActionParcel[] newArray(int size) {
            return new ContentActionParcel[size];
        }
    }
}
