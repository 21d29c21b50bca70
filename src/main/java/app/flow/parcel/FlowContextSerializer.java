/*
 * Converts a FlowContext to and from a Parcel by storing its data map as one Bundle, using
 * BundleConverter in both directions.
 */
package app.flow.parcel;

import android.os.Bundle;
import android.os.Parcel;

import app.common.BundleConverter;

import java.util.Map;

import nz.Intrinsics;

public final class FlowContextSerializer {
    public static final FlowContextSerializer INSTANCE = new FlowContextSerializer();

    private FlowContextSerializer() {
    }

    public FlowContext read(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Bundle bundle = parcel.readBundle();
        // A null bundle in the parcel fails here instead of producing an empty context.
        Intrinsics.checkNotNull(bundle);
        Map map = BundleConverter.toMap(bundle);
        return new FlowContext(map);
    }

    public void write(FlowContext flowContext, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(flowContext, "<this>");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes exactly one Bundle, which read consumes with readBundle.
        parcel.writeBundle(BundleConverter.toBundle(flowContext.getData()));
    }
}
