/*
 * Parcelable wrapper for FlowContext that routes writing and reading through
 * FlowContextSerializer, which stores the context's data map as a Bundle. Equality, hash and
 * string form come from the wrapped context.
 */
package app.flow.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import nz.Intrinsics;

public final class FlowContextParcel implements Parcelable {
    private final FlowContext context;
    /**
     * Android requires this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<FlowContextParcel> CREATOR = new FlowContextParcelCreator();

    public FlowContextParcel(FlowContext context) {
        // Guarantees a non-null context for the later hashCode and write calls.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final FlowContext getContext() {
        return this.context;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are marked in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The serializer writes a single Bundle, and the creator's read expects exactly that.
        FlowContextSerializer.INSTANCE.write(this.context, out, flags);
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public String toString() {
        return "FlowContextParcel(context=" + this.context + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowContextParcel)) {
            return false;
        }
        FlowContextParcel flowContextParcel = (FlowContextParcel) other;
        // Wrappers compare equal when their contexts are equal.
        if (Intrinsics.areEqual(this.context, flowContextParcel.context)) {
            return true;
        }
        return false;
    }

    public static final class FlowContextParcelCreator implements Parcelable.Creator {
        @Override
        public final FlowContextParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Restores the context through the serializer and rewraps it.
            return new FlowContextParcel(FlowContextSerializer.INSTANCE.read(parcel));
        }

        @Override
        public final FlowContextParcel[] newArray(int size) {
            return new FlowContextParcel[size];
        }
    }
}
